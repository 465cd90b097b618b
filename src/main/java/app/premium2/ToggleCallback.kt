/*
 * Each instance sends the same value on every call, because checked is captured at construction
 * and never updated.
 */
package app.premium2

/** Passes the inverse of [checked] to [onCheckedChange]. */
class ToggleCallback(onCheckedChange: (Boolean) -> Unit, checked: Boolean) : () -> Unit {
    @JvmField
    val onCheckedChange: (Boolean) -> Unit = onCheckedChange

    @JvmField
    val checked: Boolean = checked

    override fun invoke() {
        val value = !this.checked
        onCheckedChange.invoke(value)
    }
}
