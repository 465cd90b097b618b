/*
 * Four view bindings that resolve their child views by id once, when they are constructed. The
 * companion inflate passes parent and attach unchanged to LayoutInflater.inflate; with attach true
 * and a non-null parent, the root is the parent itself, and the lookups search its whole subtree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import homework.ai.helper.assistant.R

/** View binding of layout/set_language. */
class SetLanguageBinding(val root: View) {
    /**
     * Every lookup in these classes is non-null, so a missing id throws while the binding is
     * built.
     */
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val actionButton: Button = root.findViewById(R.id.actionButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            SetLanguageBinding(inflater.inflate(R.layout.set_language, parent, attach))
    }
}

/** View binding of layout/language_item. */
class LanguageItemBinding(val root: View) {
    /**
     * findViewById also checks the view it is called on, so this works whether the RadioButton is
     * the row's root or one of its children.
     */
    val languageOption: RadioButton = root.findViewById(R.id.languageOption)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LanguageItemBinding(inflater.inflate(R.layout.language_item, parent, attach))
    }
}

/** View binding of layout/network_dialog. */
class NetworkDialogBinding(val root: View) {
    /**
     * The dialog exposes two buttons and no other views; click handling is left to whoever holds
     * the binding.
     */
    val retryButton: Button = root.findViewById(R.id.retryButton)
    val cancelButton: Button = root.findViewById(R.id.cancelButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NetworkDialogBinding(inflater.inflate(R.layout.network_dialog, parent, attach))
    }
}

/** View binding of layout/premium. */
class PremiumBinding(val root: View) {
    val webView: WebView = root.findViewById(R.id.webView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PremiumBinding(inflater.inflate(R.layout.premium, parent, attach))
    }
}
