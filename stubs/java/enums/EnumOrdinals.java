// Stand-in for R8's outlined enum-ordinal helpers; only the members SignInAdapter calls.
package enums;

public final class EnumOrdinals {
    public static int ordinalOf(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static boolean same(Object value, int ordinal) {
        throw new UnsupportedOperationException("stand-in");
    }
}
