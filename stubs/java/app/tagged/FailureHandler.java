// Stand-in for a library-internal failure handler (not served); only the member TaskRunner calls.
package app.tagged;

public interface FailureHandler {
    void handle(Exception e);
}
