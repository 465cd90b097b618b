// Stand-in for an R8-merged class of the upload screen's compiled composables (not in the tree); only the members UploadScreenContent uses.
package K6

import n0.J_2
import t0.p_2
import v1.h_2

object c_2 {
    fun e(flag: Boolean, option: h_2, state: J_2, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
