// Stand-in for AndroidAsync's DataEmitter under its R8 name; TaggedDispatcher only passes it.
package U6;

public interface s_2 {
}
