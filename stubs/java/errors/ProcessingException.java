// Stand-in for ML Kit's MlKitException (not served); only the constructor TaskRunner calls.
package errors;

public class ProcessingException extends Exception {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
