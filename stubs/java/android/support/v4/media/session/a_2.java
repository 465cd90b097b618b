// Stand-in for an R8-merged class of compiled composables (text field, lazy row, buttons, top bar), Guava's checkState and concurrent-futures' CallbackToFutureAdapter.getFuture (not public / not served under this name); only the members AppUtils, SubjectChangeContent, Futures, TaggedDispatcher use.
package android.support.v4.media.session;

import androidx.compose.ui.Modifier;
import futures.PendingFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listenable.ObservableFuture;
import runtime.Composer;
import t0.p_2;

public final class a_2 {
    public static void a(Modifier modifier, String label, int icon, Object onClick, Composer composer, int changed) { throw new UnsupportedOperationException("stand-in"); }

    public static void d(Modifier modifier, Object value, Object label, boolean readOnly, Object leading, Object trailing, Object placeholder, boolean singleLine, Function1<String, Unit> onValueChange, p_2 composer, int changed, int defaults) { throw new UnsupportedOperationException("stand-in"); }

    public static void e(Modifier modifier, Object state, Object padding, boolean reverse, Object arrangement, Object alignment, Object fling, boolean userScroll, Object content, Composer composer, int changed) { throw new UnsupportedOperationException("stand-in"); }

    public static void g(Modifier modifier, String label, int icon, Function0<Object> onClick, Composer composer, int changed) { throw new UnsupportedOperationException("stand-in"); }

    public static void v(PendingFuture future, String template, boolean done) { throw new UnsupportedOperationException("stand-in"); }

    public static ObservableFuture I(Object resolver) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void w(String message, boolean expression) {
        throw new UnsupportedOperationException("stand-in");
    }
}
