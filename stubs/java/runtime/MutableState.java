// Stand-in for Compose runtime's MutableState (not public / not served under this name); only the members AppUtils uses.
package runtime;

public interface MutableState extends Readable {
    void setValue(Object value);
}
