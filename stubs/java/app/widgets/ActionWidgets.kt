// Stand-in for the action-button composables in their compiled form (not in the tree); only the members ActionDispatch uses.
package app.widgets

import app.actions.ActionCallback
import t0.p_2

object ActionWidgets {
    fun CallbackButton(action: ActionCallback, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun SimpleButton(action: () -> Unit, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
