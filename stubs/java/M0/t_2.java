// Stand-in for Compose ui-graphics' ColorProducer under its R8 name; only the member TaggedDispatcher implements.
package M0;

public interface t_2 {
    long e();
}
