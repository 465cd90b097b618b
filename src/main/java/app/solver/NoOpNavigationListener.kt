package app.solver

import H2.E_2
import H2.J_2
import H2.r_2

object NoOpNavigationListener : r_2 {
    override fun a(controller: J_2, destination: E_2) {
        // no-op
    }
}
