// Stand-in for a library-internal keyed item (not served); only the member KindComparator reads.
package support;

public class KeyedItem {
    public String key;
}
