/*
 * Two view bindings for dialog layouts, each resolving its views by id once, at construction. Both
 * classes have a closeButton property, and each reads R.id.closeButton only from its own root, so
 * the same id in the two layouts never collides.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import homework.ai.helper.assistant.R

/** View binding of layout/dialog_remove_ads. */
class DialogRemoveAdsBinding(val root: View) {
    /**
     * Non-null properties, so a layout without any of these ids makes construction throw.
     */
    val priceText: TextView = root.findViewById(R.id.priceText)
    val buyButton: Button = root.findViewById(R.id.buyButton)
    val closeButton: Button = root.findViewById(R.id.closeButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogRemoveAdsBinding(inflater.inflate(R.layout.dialog_remove_ads, parent, attach))
    }
}

/** View binding of layout/dialog_notice. */
class DialogNoticeBinding(val root: View) {
    val closeButton: Button = root.findViewById(R.id.closeButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogNoticeBinding(inflater.inflate(R.layout.dialog_notice, parent, attach))
    }
}
