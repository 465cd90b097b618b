package app.camera

import M0.J_2
import app.solver.SolverViewModel
import g0.c_2
import k1.E_2
import p1.y_2
import ui.layout.I0_2
import t0.p_2

class OptionListContent(private val items: List<String>, private val selectedIndex: androidx.compose.runtime.MutableState<Int?>, private val viewModel: SolverViewModel) : (c_2, Int, p_2, Int) -> Unit {
    override fun invoke(p1: c_2, p2: Int, p3: p_2, p4: Int) {
        // Adds change bits for p1 and p2 only when the caller left them unset.
        val i2 = if ((p4 and 6) == 0) { p4 or (if (p3.g(p1)) 4 else 2) } else p4
        val i3 = if ((p4 and 48) == 0) i2 or (if (p3.e(p2)) 32 else 16) else i2
        if ((147 and i3) == 146 && p3.A()) { p3.P() } else {
            // p2 is the row index and must be below items.size.
            val s = items[p2]
            // The selected entry is drawn in a highlight color
            val value = selectedIndex.value
            // Only the row equal to the selected index is highlighted. A null selection highlights
            // none.
            val color = if (value == null || value != p2) M0.s_2.f else J_2.d(4294953984L)
            I0_2.b(s, z6.u_2.g(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(F0.j_2.b, M0.s_2.i, J_2.a_3), 8), SelectItemAction(p2, viewModel, s, selectedIndex)), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,null,
                E_2(0L, C.e_2.F(14), y_2.Y, null, 0L, 0L, 16777209), p3, 0, 0, 65528)
        }
    }
}
