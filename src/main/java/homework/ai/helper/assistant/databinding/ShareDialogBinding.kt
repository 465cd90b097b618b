/*
 * Inflates share_dialog and resolves a WebView and two buttons. It uses its own layout and ids,
 * unlike the app.util class of the same name. The parent supplies layout params while inflating,
 * and the view joins it only when attachToParent is true and parent is non-null.
 */
package homework.ai.helper.assistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import homework.ai.helper.assistant.R

/**
 * View binding of res/layout/share_dialog.xml.
 */
class ShareDialogBinding(val root: View, val katexWebView: WebView, val share: Button, val button: Button) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ShareDialogBinding {
            val root = inflater.inflate(R.layout.share_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return ShareDialogBinding(root, root.findViewById(R.id.katexWebView), root.findViewById(R.id.share), root.findViewById(R.id.button))
        }
    }
}
