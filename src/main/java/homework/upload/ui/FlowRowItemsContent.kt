/*
 * Draws one SubjectChip for each entry of items, in list order. isSelected is true for every entry
 * equal to selected, so duplicates of the selected text are all marked. Each chip's click object
 * is whatever composer.K() returns, unless a new one is needed.
 */
package homework.upload.ui

import components.SubjectChip
import f0.J_2
import t0.p_2

// FlowRow content: one chip per item, marking the selected one.
class FlowRowItemsContent(
   val items: List<String>,
   val selected: String,
   val onItemClick: (String) -> Unit,
   changed: Int,
) : (J_2, p_2, Int) -> Unit {
   override fun invoke(scope: J_2, composer: p_2, changed: Int) {
      if ((changed and 81) != 16 || !composer.A()) {
         for (strItem in items) {
            val isSelected = strItem == selected
            val onClick = onItemClick
            val onClickRemember = composer.g(onClick) or composer.g(strItem)
            var onClickObject = composer.K()
            // A new H2.p_2 is built from onItemClick and the item and passed to composer.d0 in two
            // cases: composer.g flags either of them, or composer.K() returned t0.m_2.a.
            if (onClickRemember || onClickObject == t0.m_2.a) {
               onClickObject = H2.p_2(19, onClick, strItem)
               composer.d0(onClickObject)
            }
            SubjectChip(strItem, isSelected, onClickObject as () -> Unit, composer, 0)
         }
      } else {
         composer.P()
      }
   }
}
