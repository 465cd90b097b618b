/*
 * Inflates confirm_dialog and resolves its button. The parent is used only for layout params
 * during inflation; the view is added to it afterwards, and only when attachToParent is true and
 * parent is non-null.
 */
package homework.ai.helper.assistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import homework.ai.helper.assistant.R

/**
 * View binding of res/layout/confirm_dialog.xml.
 */
class ConfirmDialogBinding(val root: View, val button: Button) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ConfirmDialogBinding {
            val root = inflater.inflate(R.layout.confirm_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            // A missing id throws here, because the non-null Button parameter rejects null.
            return ConfirmDialogBinding(root, root.findViewById(R.id.button))
        }
    }
}
