/*
 * Callable content for confirm labels. Kind 0 draws "Yes" and any other kind draws "No", with the
 * same styling arguments; the companion holds one shared instance of each.
 */
package homework.upload.ui

import M0.s_2
import f0.b0_2
import p1.y_2
import ui.layout.I0_2
import t0.p_2

// "Yes" / "No" button labels.
class ConfirmButtonLambdas(private val kind: Int) : (b0_2, p_2, Int) -> Unit {
   override fun invoke(scope: b0_2, composer: p_2, changed: Int) {
      // Draws only when changed masked with 81 is not 16 (changed 0 gives 0) or composer.A() is
      // false.
      if ((changed and 81) != 16 || !composer.A()) {
         when (kind) {
            0 -> I0_2.b("Yes", null, s_2.f, 0L, null, y_2.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            else -> I0_2.b("No", null, s_2.f, 0L, null, y_2.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
         }
      } else {
         composer.P()
      }
   }

   companion object {
      @JvmField
      val yesLabel = ConfirmButtonLambdas(0)

      @JvmField
      val noLabel = ConfirmButtonLambdas(1)
   }
}
