// Stand-in for Compose animation-core's TwoWayConverter as R8 left it; only the member CallbackLambda reads.
package animation;

import kotlin.jvm.functions.Function1;

public class ValueConverter {
    public Function1<Object, Object> fromVector;
}
