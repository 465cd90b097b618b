// Stand-in for DataTransport's SynchronizationGuard.CriticalSection (not served); only the member ListenerDispatcher implements.
package synchronization;

public interface CriticalSection {
    Object execute();
}
