// Stand-in for Compose's internal semantics property keys (not public); only the member KindComparator reads.
package semantics;

public final class PropertyKeys {
    public static Object zOrder;
}
