// Stand-in for a library-internal typeface callback holder R8 merged under this name (not served); only the member TaskRunner reads.
package typeface;

public class ConsumeResponseListener {
    public Object target;
}
