// Stand-in for AndroidAsync's CompletedCallback; only the member SignInAdapter implements and calls.
package async;

public interface CompletionCallback {
    void onFailure(Exception e);
}
