// Stand-in for AndroidAsync's cache-control directive callback under its R8 name; only the member TaggedDispatcher implements.
package Y6;

public interface a_2 {
    void f(String directive, String value);
}
