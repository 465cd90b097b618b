// Stand-in for kotlin.Result.Failure under its R8 name; TaggedDispatcher only tests for it.
package r8;

public class j_2 {
}
