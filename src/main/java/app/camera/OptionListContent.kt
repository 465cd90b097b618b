package app.camera

import M0.J_2
import app.solver.SolverViewModel
import g0.c_2
import k1.E_2
import p1.y_2
import ui.layout.I0_2
import t0.p_2

class OptionListContent(private val items: List<String>, private val selectedIndex: androidx.compose.runtime.MutableState<Int?>, private val viewModel: SolverViewModel) : (c_2, Int, p_2, Int) -> Unit {
    override fun invoke(itemScope: c_2, index: Int, composer: p_2, changed: Int) {
        // Adds change bits for itemScope and index only when the caller left them unset.
        val scopeChanged = if ((changed and 6) == 0) { changed or (if (composer.g(itemScope)) 4 else 2) } else changed
        val dirty = if ((changed and 48) == 0) scopeChanged or (if (composer.e(index)) 32 else 16) else scopeChanged
        if ((147 and dirty) == 146 && composer.A()) { composer.P() } else {
            // index must be below items.size.
            val item = items[index]
            // The selected entry is drawn in a highlight color
            val value = selectedIndex.value
            // Only the row equal to the selected index is highlighted. A null selection highlights
            // none.
            val color = if (value == null || value != index) M0.s_2.f else J_2.d(4294953984L)
            I0_2.b(item, z6.u_2.g(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(F0.j_2.b, M0.s_2.i, J_2.a_3), 8), SelectItemAction(index, viewModel, item, selectedIndex)), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,null,
                E_2(0L, C.e_2.F(14), y_2.Y, null, 0L, 0L, 16777209), composer, 0, 0, 65528)
        }
    }
}
