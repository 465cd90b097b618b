/*
 * Draws one of two subject layouts, fixed by the constructor that built the instance. The list
 * form (kind 0) draws the title, then E_2.a holding a FlowRowItemsContent of chips for the stored
 * items and selection. The state form (kind 1) first runs a node setup with a column policy.
 * Inside it runs a second setup with a row policy, holding an icon button and the "Change Subject"
 * text. The input field follows. The composer.r(true) calls come after the row's children and
 * after the field.
 */
package homework.upload.ui

import M0.s_2
import androidx.compose.ui.Modifier
import f0.E_2
import f0.X_2
import f0.a0_2
import f0.t_2
import p1.y_2
import ui.layout.I0_2
import ui.layout.g0_2
import t0.O_2
import t0.U_2
import t0.f0_2
import t0.p_2

// Subject content: a title with a chip row of subjects, or the "Change Subject" panel with its input field.
class SubjectChangeContent private constructor(
   private val kind: Int,
   val title: String,
   val onClick: (String) -> Unit,
   val position: Int,
   val extra: Any?,
   val extraList: Any?,
) : (Any?, p_2, Int) -> Unit {

   constructor(
      title: String,
      onClick: (String) -> Unit,
      position: Int,
      state: U_2,
      onClose: androidx.fragment.app.m_2,
   ) : this(1, title, onClick, position, state, onClose)

   /**
    * List form: extra receives selected and extraList receives items, the reverse of parameter
    * order. Kind 0 casts them back to String and List<String>.
    */
   constructor(
      title: String,
      items: List<*>,
      selected: String,
      onClick: (String) -> Unit,
      position: Int,
   ) : this(0, title, onClick, position, selected, items)

   override fun invoke(scope: Any?, composer: p_2, changed: Int) {
      when (kind) {
         0 -> {
            // Draws when changed and 81 is not 16 (changed 17 gives 17) or when composer.A() is
            // false. Otherwise it runs composer.P().
            if ((changed and 81) != 16 || !composer.A()) {
               val titleFontSize = C.e_2.F(16)
               val titleTextStyle = y_2.Y
               val color = s_2.f
               val baseModifier = F0.j_2.b
               val spacing = 8f
               val titleModifier = androidx.compose.foundation.layout.b_2.h(baseModifier, 0.0F, spacing, 1)
               I0_2.b(title, titleModifier, color, titleFontSize, null, titleTextStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
               val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
               // Both spacing arguments reuse the 8f from the title modifier. position is passed
               // in as FlowRowItemsContent's changed argument.
               E_2.a(
                  fillWidth,
                  f0.g_2(spacing),
                  f0.g_2(spacing),
                  0,
                  0,
                  null,
                  B0.e_2.b(
                     1576009336,
                     FlowRowItemsContent(extraList as List<String>, extra as String, onClick, position),
                     composer,
                  ),
                  composer,
                  1573302,
               )
            } else {
               composer.P()
            }
         }

         else -> {
            // Column filling the whole size
            val fillSize: Modifier = androidx.compose.foundation.layout.c_2.c
            val columnPolicy: X_2 = t_2.a(f0.j_2.c, F0.a_2.h0, composer, 0)
            val columnKey = composer.P
            val columnLocals: f0_2 = composer.n()
            val columnModifier = F0.n_2.c(fillSize, composer)
            val nodeFactory = c1.j_2.b
            // Computed once and checked again before the row. If composer.a is not a t0.e_2,
            // t0.d_2.A() runs and a NullPointerException is thrown, so nothing after it executes.
            val hasApplier = composer.a is t0.e_2
            if (!hasApplier) {
               t0.d_2.A()
               throw NullPointerException()
            }
            composer.X()
            // composer.O chooses between composer.m(nodeFactory) and composer.g0(), both here and
            // for the row.
            if (composer.O) {
               composer.m(nodeFactory)
            } else {
               composer.g0()
            }
            val setPolicy = c1.j_2.g
            t0.d_2.N(setPolicy, columnPolicy, composer)
            val setLocals = c1.j_2.f
            t0.d_2.N(setLocals, columnLocals, composer)
            val setKeyHash = c1.j_2.j
            // X5.l.q runs when composer.O is true or composer.K() differs from the key read
            // earlier from composer.P.
            if (composer.O || composer.K() != columnKey) {
               X5.l.q(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = c1.j_2.d
            t0.d_2.N(setModifier, columnModifier, composer)

            // Header row: icon button and "Change Subject"
            val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
            val padding = 16f
            // 16f pads the full-width row and is reused as the first padding value in the input
            // field's modifier.
            val rowModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, padding)
            val centerVertically = F0.a_2.g0
            val rowPolicy: X_2 = a0_2.a(f0.j_2.a, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals: f0_2 = composer.n()
            val rowModifierResolved = F0.n_2.c(rowModifier, composer)
            if (!hasApplier) {
               t0.d_2.A()
               throw NullPointerException()
            }
            composer.X()
            if (composer.O) {
               composer.m(nodeFactory)
            } else {
               composer.g0()
            }
            t0.d_2.N(setPolicy, rowPolicy, composer)
            t0.d_2.N(setLocals, rowLocals, composer)
            if (composer.O || composer.K() != rowKey) {
               X5.l.q(rowKey, composer, rowKey, setKeyHash)
            }
            t0.d_2.N(setModifier, rowModifierResolved, composer)
            // These casts undo the state constructor, which stored state in extra and onClose in
            // extraList.
            val state = extra as U_2
            val closeAction = extraList as () -> Unit
            val closeChanged = composer.g(state) or composer.g(closeAction)
            var closeClick = composer.K()
            val empty: O_2 = t0.m_2.a
            // A new H2.p_2 is built from closeAction and state and passed to composer.d0 in two
            // cases: composer.g flags either of them, or composer.K() returned t0.m_2.a.
            if (closeChanged || closeClick == empty) {
               closeClick = H2.p_2(18, closeAction as androidx.fragment.app.m_2, state)
               composer.d0(closeClick)
            }
            g0_2.c(
               closeClick as () -> Unit,
               null,
               false,
               null,
               null,
               UploadScreenSingletons.headerIcon,
               composer,
               196608,
               30,
            )
            f0.c_2.b(androidx.compose.foundation.layout.c_2.j(8f), composer)
            val titleFontSize2 = C.e_2.F(20)
            val titleTextStyle2 = y_2.Y
            I0_2.b("Change Subject", null, s_2.f, titleFontSize2, null, titleTextStyle2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
            // Pairs with the row's composer.X() setup, just as the final composer.r(true) after
            // the field pairs with the column's. Keep both calls in this order.
            composer.r(true)

            // Input field below the header
            val fieldModifier = androidx.compose.foundation.layout.b_2.h(fillSize, padding, 0.0F, 2)
            val currentTitle = title
            val inputChanged = composer.g(currentTitle) or composer.g(onClick)
            var onValueChange = composer.K()
            if (inputChanged || onValueChange == empty) {
               // Built from the stored title, onClick and position plus a fixed 2. A new one is
               // made only when composer.g flags title or onClick, or composer.K() returned
               // t0.m_2.a.
               onValueChange = P7.i_2(currentTitle, onClick, position, 2)
               composer.d0(onValueChange)
            }
            android.support.v4.media.session.a_2.d(fieldModifier, null, null, false, null, null, null, false, onValueChange as (String) -> Unit, composer, 6, 254)
            composer.r(true)
         }
      }
   }
}
