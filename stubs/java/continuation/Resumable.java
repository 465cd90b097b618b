// Stand-in for kotlin.coroutines.Continuation as R8's merged code sees it; only the member TaskRunner calls.
package continuation;

public interface Resumable {
    void resumeWith(Object result);
}
