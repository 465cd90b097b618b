// Stand-in for a library-internal listener R8 merged under this name (not served); only the member TaskRunner reads.
package consume;

public class ConsumeListener {
    public Object host;
}
