// Stand-in for Compose foundation's LegacyTextFieldState (internal); only the member CallbackLambda reads.
package textfield;

public class TextFieldStateHolder {
    public HandleState handleState;
}
