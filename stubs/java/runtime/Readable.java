// Stand-in for Compose runtime's State (not public / not served under this name); only the members AppUtils uses.
package runtime;

public interface Readable {
    Object getValue();
}
