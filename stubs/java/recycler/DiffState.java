// Stand-in for DiffUtil's list pair as the language diff callback reads it (internal); only the members SignInAdapter reads.
package recycler;

public class DiffState {
    public Object oldList;
    public Object newList;
}
