// Stand-in for Navigation's NavDestination parent step (the lambda behind hierarchy, internal); only the member CallbackLambda reads.
package navigation;

import kotlin.jvm.functions.Function1;

public final class DestinationLambda {
    public static Function1<Object, Object> parentStep;
}
