// Stand-in for Compose animation-core's default Float converter holder (internal); only the member CallbackLambda reads.
package animation;

public final class Converters {
    public static Object defaultConverter;
}
