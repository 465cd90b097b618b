// Stand-in for a LiveData subclass under its R8 name as TaskRunnable calls it (i = removeObserver, f = observeForever); only those members.
package androidx.lifecycle;

public class Q_2 {
    public void i(Object observer) {
    }

    public void f(Object observer) {
    }
}
