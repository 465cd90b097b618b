/*
 * Builds the screen as three nested layers, one per kind. The last branch wraps AppTheme around
 * kind 1. Kind 1 calls p0.a with s_2.f and kind 0 as its content. Kind 0 calls
 * fragment.screenContent(8, composer). Each layer creates the next as a new FragmentContentLambdas
 * with the same fragment, passed through B0.e_2.b under its own fixed key.
 */
package homework.upload.ui

import M0.s_2
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import ui.layout.p0
import t0.p_2
import theme.AppTheme

// The fragment's screen content, wrapped in a surface and the app theme.
class FragmentContentLambdas(
   private val fragment: UploadHomeworkFragment,
   private val kind: Int,
) : (p_2, Int) -> Unit {
   override fun invoke(composer: p_2, changed: Int) {
      when (kind) {
         0 -> {
            // Every branch draws only when changed and 11 is not 2, or composer.A() is false.
            // Otherwise it calls composer.P().
            if ((changed and 11) != 2 || !composer.A()) {
               fragment.screenContent(8, composer)
            } else {
               composer.P()
            }
         }

         1 -> {
            if ((changed and 11) != 2 || !composer.A()) {
               p0.a(
                  null, null, s_2.f, 0.0F,
                  B0.e_2.b(
                     1638344662,
                     FragmentContentLambdas(fragment, 0),
                     composer,
                  ),
                  composer, 12583296, 123,
               )
            } else {
               composer.P()
            }
         }

         else -> {
            if ((changed and 11) != 2 || !composer.A()) {
               AppTheme(
                  false,
                  false,
                  B0.e_2.b(
                     -8565679,
                     FragmentContentLambdas(fragment, 1),
                     composer,
                  ),
                  composer,
                  384,
               )
            } else {
               composer.P()
            }
         }
      }
   }
}
