// Stand-in for Compose ui's PointerInteropFilter (internal); only the member CallbackLambda reads.
package interop;

import kotlin.jvm.functions.Function1;

public class TouchInteropFilter {
    public Function1<Object, Object> onTouchEvent;
}
