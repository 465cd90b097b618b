// Stand-in for Timber's Forest under its R8 name, logging through the served Timber; only the member TaggedDispatcher uses.
package d9;

import timber.log.Timber;

public final class c_2 {
    public static final c_2 a = new c_2();

    public void a(String message) {
        Timber.d(message);
    }
}
