/*
 * Three constructors each set kind and pack their arguments into the same three slots: content,
 * onDismiss and visible. invoke casts them back for that kind and calls SubjectChip, f_2.f or
 * K6.c_2.e. It passes t0.d_2.R(changedFlags or 1) in place of the changed argument it receives.
 */
package homework.upload.ui

import androidx.compose.ui.Modifier
import components.SubjectChip
import n0.J_2
import t0.p_2
import t3.f_2
import v1.h_2

// Recomposition callbacks that call a composable again with its saved arguments.
class UploadScreenContent private constructor(
   private val kind: Int,
   private val content: Any?,
   private val onDismiss: Any?,
   private val visible: Boolean,
   private val changedFlags: Int,
) : (p_2, Int) -> Unit {

   constructor(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, changed: Int) :
      this(1, modifier, onClick, enabled, changed)

   /**
    * Argument order is swapped here: onClick goes to onDismiss and selected goes to visible.
    */
   constructor(text: String, selected: Boolean, onClick: () -> Unit, changed: Int) :
      this(0, text, onClick, selected, changed)

   /**
    * Here option goes to content, state to onDismiss and flag to visible.
    */
   constructor(flag: Boolean, option: h_2, state: J_2, changed: Int) :
      this(2, option, state, flag, changed)

   override fun invoke(composer: p_2, changed: Int) {
      // For example, changedFlags 6 gives 6 or 1 = 7, which is then passed to t0.d_2.R.
      val updatedChanged = t0.d_2.R(changedFlags or 1)
      when (kind) {
         0 -> {
            val message = content as String
            SubjectChip(message, visible, onDismiss as () -> Unit, composer, updatedChanged)
         }

         1 -> {
            val modifier = content as Modifier
            f_2.f(modifier, onDismiss as () -> Unit, visible, composer, updatedChanged)
         }

         else -> {
            val option = content as h_2
            val state = onDismiss as J_2
            K6.c_2.e(visible, option, state, composer, updatedChanged)
         }
      }
   }
}
