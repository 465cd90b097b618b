// Stand-in for Compose ui's PopupLayout (internal); only the members CallbackLambda calls.
package app.ui.bookmark;

public class PopupLayout {
    public void setPositionProvider(PopupPositionProvider provider) {
    }

    public void updatePosition() {
    }
}
