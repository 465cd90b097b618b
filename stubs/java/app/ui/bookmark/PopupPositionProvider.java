// Stand-in name for Compose ui's PopupPositionProvider as CallbackLambda passes it.
package app.ui.bookmark;

public interface PopupPositionProvider {
}
