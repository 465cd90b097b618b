// Stand-in for a library-internal work item (not served); TaskRunner only casts to it.
package work;

public class WorkItem {
}
