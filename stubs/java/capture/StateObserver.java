// Stand-in for a lifecycle Observer R8 merged under this name; TaskRunnable only casts to it.
package capture;

public class StateObserver {
}
