// Stand-in for ML Kit's internal serial task queue (not served); only the members TaskRunner uses.
package serial;

public class SerialRunner {
    public Object runningThread;

    public void scheduleNext() {
    }
}
