// Stand-in for the DisposableEffectResult Compose ui's Popup returns (internal); CallbackLambda only constructs it.
package app.ui.bookmark;

public class PopupDisposable {
}
