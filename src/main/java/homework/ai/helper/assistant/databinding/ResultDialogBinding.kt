/*
 * Inflates result_dialog and resolves its two buttons. The parent supplies layout params during
 * inflation; the view is added to it only when attachToParent is true and parent is non-null.
 */
package homework.ai.helper.assistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import homework.ai.helper.assistant.R

/**
 * View binding of res/layout/result_dialog.xml.
 */
class ResultDialogBinding(val root: View, val positive: Button, val negative: Button) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ResultDialogBinding {
            val root = inflater.inflate(R.layout.result_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            // Both ids must exist in the layout, because the constructor's button parameters are
            // non-null.
            return ResultDialogBinding(root, root.findViewById(R.id.positive), root.findViewById(R.id.negative))
        }
    }
}
