// Stand-in for Compose foundation's TextFieldSelectionManager (internal); only the member CallbackLambda calls.
package textselection;

public class SelectionManager {
    public void deselect(Object position) {
    }
}
