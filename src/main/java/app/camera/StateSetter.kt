package app.camera

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda
import t0.U_2

/** Writes its argument into the state: a string for kinds 0 and 1, otherwise a copy of a Configuration. */
class StateSetter(state: U_2, kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    @JvmField
    val kind: Int = kind

    @JvmField
    val state: U_2 = state

    /**
     * Kinds 0 and 1 are identical; a non-String argument throws ClassCastException.
     */
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val text = p1 as String
                state.setValue(text)
            }
            1 -> {
                val text = p1 as String
                state.setValue(text)
            }
            else -> {
                // Storing a copy keeps later changes to the caller's Configuration out of the
                // state.
                val configuration = p1 as Configuration
                val copy = Configuration(configuration)
                state.setValue(copy)
            }
        }
    }

}
