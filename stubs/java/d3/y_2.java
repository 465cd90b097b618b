// Stand-in for Compose foundation's SelectionAdjustment under its R8 name (internal); TaggedDispatcher only passes it.
package d3;

public interface y_2 {
}
