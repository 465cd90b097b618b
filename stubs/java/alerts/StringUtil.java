// Stand-in for R8's outlined StringBuilder helper (number between two strings); only the member TaskRunner calls.
package alerts;

public final class StringUtil {
    public static StringBuilder builder(int value, String before, String after) {
        return new StringBuilder().append(before).append(value).append(after);
    }
}
