// Stand-in for Compose animation-core's AnimationVector under its R8 name (not public under this name); TaggedDispatcher only returns it.
package b0;

public class B_2 {
}
