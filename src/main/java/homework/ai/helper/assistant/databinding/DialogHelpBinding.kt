/*
 * Inflates dialog_help and resolves its button and its ImageView. The parent only supplies layout
 * params during inflation; the view is added to it afterwards, and only when attachToParent is
 * true and parent is non-null.
 */
package homework.ai.helper.assistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import homework.ai.helper.assistant.R

/**
 * View binding of res/layout/dialog_help.xml.
 */
class DialogHelpBinding(val root: View, val button: Button, val imageCancell: ImageView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DialogHelpBinding {
            val root = inflater.inflate(R.layout.dialog_help, parent, false)
            if (attachToParent) parent?.addView(root)
            // Both lookups go into non-null parameters, so a layout without either id throws here.
            return DialogHelpBinding(root, root.findViewById(R.id.button), root.findViewById(R.id.imageCancell))
        }
    }
}
