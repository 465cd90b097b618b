/*
 * The modifier, state, callback and flags are fixed at construction. Each invoke recomposes the
 * chosen input with them, ignores the Int argument and passes flags or 1 instead.
 */
package app.camera

import F0.m_2
import a.a_2
import app.chat.ChatTextCallback
import app.screens.CameraScreens
import kotlin.jvm.internal.Lambda
import t0.U_2
import t0.c0_2
import t0.d_2
import t0.p_2

/**
 * Recomposes a text input that is bound to a string state and a submit callback. Kind 0 uses the
 * camera input, any other kind the chat input.
 */
class ThemeDispatch(modifier: m_2, state: c0_2, callback: Lambda<*>, flags: Int, kind: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @JvmField
    val kind: Int = kind

    @JvmField
    val modifier: m_2 = modifier

    /**
     * Declared as U_2 but set from a c0_2 parameter, so the casts back to c0_2 in invoke always
     * succeed.
     */
    @JvmField
    val state: U_2 = state

    @JvmField
    val callback: Function1<*, *> = callback as Function1<*, *>

    @JvmField
    val flags: Int = flags

    override operator fun invoke(p1: Any?, p2: Any?) {
        val kind = this.kind
        val composer = p1 as p_2
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                val changed = d_2.R(flags or 1)
                val textState = state as c0_2
                // The callback is cast to CameraTextCallback here and to ChatTextCallback in the
                // other branch, so a callback of the wrong type for the kind throws
                // ClassCastException.
                val onSubmit = callback as CameraTextCallback
                CameraScreens.PromptInput(modifier, textState, onSubmit, composer, changed)
            }
            else -> {
                val changed = d_2.R(flags or 1)
                val textState = state as c0_2
                val onSubmit = callback as ChatTextCallback
                a_2.ChatPromptInput(modifier, textState, onSubmit, composer, changed)
            }
        }
    }

}
