// Stand-in for Compose foundation's MappedKeys under its R8 name (internal); only the members TaggedDispatcher reads.
package k0;

public final class Z_2 {
    public static Object c;
    public static Object h;
    public static Object i;
    public static Object j;
    public static Object k;
    public static Object l;
    public static Object o;
    public static Object p;
    public static Object s;
    public static Object t;
}
