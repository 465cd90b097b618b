package app.camera

import kotlin.jvm.internal.Lambda
import t0.U_2

/** Passes the current string value of the state to the callback. Both kinds behave the same. */
@Suppress("UNCHECKED_CAST")
class StateReader(callback: Lambda<*>, state: U_2, kind: Int) : Lambda<Unit>(0), () -> Unit {

    @JvmField
    val kind: Int = kind

    @JvmField
    val callback: (Any?) -> Any? = callback as (Any?) -> Any?

    @JvmField
    val state: U_2 = state

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // A null or non-String value in the state throws here, before the callback runs.
                // The callback's return value is ignored.
                val value = state.getValue() as String
                callback(value)
            }
            else -> {
                val value = state.getValue() as String
                callback(value)
            }
        }
    }

}
