// Stand-in for an R8-merged class of the upload screen's compiled composables (not in the tree); only the members UploadScreenContent uses.
package t3

import F0.m_2
import t0.p_2

object f_2 {
    fun f(modifier: m_2, onClick: () -> Unit, enabled: Boolean, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
