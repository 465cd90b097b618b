// Stand-in for gRPC's SharedResourceHolder.Resource under its R8 name (not served); TaggedDispatcher only passes it.
package app.io.streams;

public class c2_2 {
}
