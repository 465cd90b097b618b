// Stand-in for Compose foundation's BringIntoViewSpec under its R8 name; TaggedDispatcher implements no member of it.
package d0;

public interface l {
}
