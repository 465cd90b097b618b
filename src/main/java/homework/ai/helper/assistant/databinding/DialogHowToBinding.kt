/*
 * Inflates dialog_how_to and resolves its button and ImageView. The parent only supplies layout
 * params during inflation, and the view joins it only when attachToParent is true and parent is
 * non-null.
 */
package homework.ai.helper.assistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import homework.ai.helper.assistant.R

/**
 * View binding of res/layout/dialog_how_to.xml.
 */
class DialogHowToBinding(val root: View, val button: Button, val imageCancell: ImageView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DialogHowToBinding {
            val root = inflater.inflate(R.layout.dialog_how_to, parent, false)
            if (attachToParent) parent?.addView(root)
            // Both lookups must find their ids, because the constructor's parameters are non-null.
            return DialogHowToBinding(root, root.findViewById(R.id.button), root.findViewById(R.id.imageCancell))
        }
    }
}
