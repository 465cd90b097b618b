/*
 * Supplies three shared label lambdas through the companion, each taking a scope, a composer and
 * change bits and emitting one text: the OK string from resources, the Cancel string from
 * resources, or a literal OK. Each emits nothing when the change-bit test and the composer check
 * both pass, and calls composer.P() instead.
 */
package app.camera

import M0.s_2
import a.b_2
import f0.b0_2
import kotlin.jvm.internal.Lambda
import p1.y_2
import ui.layout.I0_2
import t0.p_2
import homework.ai.helper.assistant.R

/** Label contents for buttons, chosen by kind. */
class ButtonText(arity: Int, kind: Int) : Lambda<Unit>(arity), (Any?, Any?, Any?) -> Unit {

    @JvmField
    val kind: Int = kind

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                p1 as b0_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, so only bit 4 alone gives 16: changed 16 can skip,
                // while 17 or 80 always emit.
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    I0_2.b(b_2.C0(R.string.dialog_ok, composer), null, s_2.f, 0L, null, y_2.Y, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 196992, 0, 131034)
                }
            }
            1 -> {
                p1 as b0_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    I0_2.b(b_2.C0(R.string.dialog_cancel, composer), null, s_2.f, 0L, null, y_2.Y, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 196992, 0, 131034)
                }
            }
            else -> {
                p1 as b0_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    // Unlike kinds 0 and 1, this branch passes a literal string, leaves the s_2.f
                    // and y_2.Y slots at 0L and null, and passes 6 and 131070 as the trailing
                    // ints.
                    I0_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            6, 0, 131070)
                }
            }
        }
    }

    /**
     * Arity 3 matches invoke's three parameters, and each instance has a fixed kind.
     */
    companion object {
        @JvmField
        val OK_LABEL = ButtonText(3, 0)

        @JvmField
        val CANCEL_LABEL = ButtonText(3, 1)

        @JvmField
        val DEFAULT_LABEL = ButtonText(3, 2)
    }

}
