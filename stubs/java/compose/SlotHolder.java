// Stand-in for a Compose MutableState as R8 left its setter; only the member CallbackLambda calls.
package compose;

public class SlotHolder {
    public void setValue(Object value) {
    }
}
