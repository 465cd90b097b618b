/*
 * Holds one action and its flags and, when a composer invokes it with two arguments, hands the
 * action to one of five composable functions picked by kind. Kinds 0 and 1 go to camera screens, 2
 * and 3 to widgets, and any other value to the chat row. The Int argument is read but unused;
 * flags or 1 is passed on instead.
 */
package app.camera

import a.a_2
import app.actions.ActionCallback
import app.chat.ChatCallback
import app.screens.CameraScreens
import app.widgets.ActionWidgets
import kotlin.jvm.internal.Lambda
import t0.d_2
import t0.p_2

/** Recomposes one of several composables that take a single callback, chosen by kind. */
class ActionDispatch(action: () -> Unit, flags: Int, kind: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @JvmField
    val kind: Int = kind

    @JvmField
    val action: () -> Unit = action

    @JvmField
    val flags: Int = flags

    override operator fun invoke(p1: Any?, p2: Any?) {
        val kind = this.kind
        val composer = p1 as p_2
        (p2 as Number).toInt()
        // Each branch casts action to its target's parameter type, so a kind paired with an action
        // of another type throws ClassCastException; kind 3 passes it uncast.
        when (kind) {
            0 -> {
                // or 1 sets bit 0, so flags 4 becomes 5 before d_2.R.
                val changed = d_2.R(flags or 1)
                CameraScreens.ActionRow(action as CameraCallback, composer, changed)
            }
            1 -> {
                val changed = d_2.R(flags or 1)
                CameraScreens.ActionBar(action as CameraCallback, composer, changed)
            }
            2 -> {
                val changed = d_2.R(flags or 1)
                ActionWidgets.CallbackButton(action as ActionCallback, composer, changed)
            }
            3 -> {
                val changed = d_2.R(flags or 1)
                ActionWidgets.SimpleButton(action, composer, changed)
            }
            else -> {
                val changed = d_2.R(flags or 1)
                a_2.ChatActionRow(action as ChatCallback, composer, changed)
            }
        }
    }

}
