// Stand-in for Compose runtime's SnapshotMutableState under its R8 name (not public / not served under this name); only the members ThemeDispatch uses.
package t0;

public interface c0_2 extends U_2 {
}
