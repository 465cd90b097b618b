// Stand-in for Firestore's internal Assert (not served); only the members SignInAdapter calls.
package checks;

public final class Assertions {
    public static AssertionError fail(String format, Object... args) {
        return new AssertionError(String.format(format, args));
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) throw fail(format, args);
    }
}
