// Stand-in for an R8-merged class of the upload screen's compiled composables (not in the tree); only the members UploadScreenContent, TaggedDispatcher use.
package K6

import n0.J_2
import t0.p_2
import v1.h_2

object c_2 {
    fun e(flag: Boolean, option: h_2, state: J_2, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun w(value: Any?, mode: Int): Boolean = throw UnsupportedOperationException("stand-in")
    fun q(t: Throwable): Any = throw UnsupportedOperationException("stand-in")
    fun b0(value: Any?): String = throw UnsupportedOperationException("stand-in")
}
