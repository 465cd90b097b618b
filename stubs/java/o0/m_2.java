// Stand-in for a Compose material composition-local holder under its R8 name (internal); only the member TaggedDispatcher reads.
package o0;

public final class m_2 {
    public static Object b;
}
