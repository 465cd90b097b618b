/*
 * Three view bindings, each wrapping an inflated layout and resolving its child views by id once,
 * in the constructor. The companion inflate passes parent and attach straight to
 * LayoutInflater.inflate, which returns the parent instead of the new layout when attach is true
 * and parent is non-null; containerView is then the parent and the lookups search its whole
 * subtree.
 */
package app.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import homework.ai.helper.assistant.R

/** View binding of layout/component_webview. */
class ComponentWebviewBinding(val containerView: View) {
    /**
     * A missing id makes this non-null property throw when the binding is constructed, not when
     * the view is first used.
     */
    val webView: WebView = containerView.findViewById(R.id.webView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ComponentWebviewBinding(inflater.inflate(R.layout.component_webview, parent, attach))
    }
}

/** View binding of layout/bookmark_share_dialog. */
class ShareDialogBinding(val containerView: View) {
    val katexWebView: WebView = containerView.findViewById(R.id.katexWebView)
    val shareButton: Button = containerView.findViewById(R.id.shareButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ShareDialogBinding(inflater.inflate(R.layout.bookmark_share_dialog, parent, attach))
    }
}

/** View binding of layout/options_dialog. */
class OptionsDialogBinding(val containerView: View) {
    val buttonShare: Button = containerView.findViewById(R.id.buttonShare)
    val buttonClose: Button = containerView.findViewById(R.id.buttonClose)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            OptionsDialogBinding(inflater.inflate(R.layout.options_dialog, parent, attach))
    }
}
