package app.premium2

import app.lambdas.ComposableAction
import app.lambdas.ComposableFunction1
import callbacks.BooleanCallback
import core.UnitValue
import kotlin.jvm.internal.Lambda

/** Passes the inverse of [checked] to [onCheckedChange]. */
class ToggleCallback(onCheckedChange: BooleanCallback, checked: Boolean) : Lambda<Any?>(0), ComposableAction {
    @JvmField
    val onCheckedChange: ComposableFunction1 = onCheckedChange

    @JvmField
    val checked: Boolean = checked

    /**
     * Inverts the checked value captured at creation, so the owner must rebuild this callback
     * whenever checked changes.
     */
    override fun invoke(): Any? {
        val value = !this.checked
        onCheckedChange.invoke(value)
        return UnitValue.INSTANCE
    }
}
