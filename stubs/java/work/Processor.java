// Stand-in for a library-internal work processor (not served); only the member TaskRunner calls.
package work;

public interface Processor {
    void process(WorkItem item);
}
