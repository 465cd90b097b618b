// Stand-in for gRPC's Status under its R8 name (not served); TaggedDispatcher only receives it.
package f8;

public class o0_2 {
}
