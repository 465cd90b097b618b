// Stand-in for Compose foundation's HandleState (internal); only the constant CallbackLambda compares.
package textfield;

public enum HandleState {
    None, Selection, Cursor
}
