// Stand-in for Compose's internal FastFloatParser tables (not public); only the members SignInAdapter reads.
package vector;

public final class FloatParseTables {
    public static final float[] powersOfTen = new float[0];
    public static final long[] mantissa64 = new long[0];
}
