// Stand-in for Compose foundation's BringIntoViewSpec default holder under its R8 name; only the member TaggedDispatcher reads.
package d0;

public final class k {
    public static Object b;
}
