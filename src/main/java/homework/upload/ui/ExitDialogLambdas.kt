/*
 * Four fixed pieces of callable content, chosen by kind. Kind 0 draws the "Ask me anything!" text.
 * Kind 1 draws the C.e_2.C() icon with the "Close" string. Kind 2 draws the "App Exit" title in
 * the y_2.Y style. Any other kind draws the exit confirmation sentence. Every branch applies the
 * same draw condition and otherwise calls composer.P(). The companion keeps one shared instance
 * per kind.
 */
package homework.upload.ui

import M0.s_2
import p1.y_2
import ui.layout.H_2
import ui.layout.I0_2
import t0.p_2

// Composable pieces: the question hint, the close icon, and the exit dialog's title and message.
class ExitDialogLambdas(private val kind: Int) : (p_2, Int) -> Unit {
   override fun invoke(composer: p_2, changed: Int) {
      when (kind) {
         0 -> {
            // With changed 2, changed and 11 gives 2, so composer.A() decides. With changed 3, it
            // gives 3 and the text is drawn. The other branches repeat this check.
            if ((changed and 11) != 2 || !composer.A()) {
               I0_2.b("Ask me anything!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else {
               composer.P()
            }
         }

         1 -> {
            if ((changed and 11) != 2 || !composer.A()) {
               H_2.a(
                  C.e_2.C(),
                  "Close",
                  null,
                  s_2.f,
                  composer,
                  3120
               )
            } else {
               composer.P()
            }
         }

         2 -> {
            if ((changed and 11) != 2 || !composer.A()) {
               I0_2.b("App Exit", null, 0L, 0L, null, y_2.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
            } else {
               composer.P()
            }
         }

         else -> {
            if ((changed and 11) != 2 || !composer.A()) {
               I0_2.b("Are you sure you want to exit the app?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else {
               composer.P()
            }
         }
      }
   }

   companion object {
      @JvmField
      val askMeAnything = ExitDialogLambdas(0)

      @JvmField
      val closeIcon = ExitDialogLambdas(1)

      @JvmField
      val exitTitle = ExitDialogLambdas(2)

      @JvmField
      val exitMessage = ExitDialogLambdas(3)
   }
}
