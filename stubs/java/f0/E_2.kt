// Stand-in for Compose foundation-layout's FlowLayoutKt (FlowRow) under an R8 name (not public / not served under this name); only the members SubjectChangeContent uses.
package f0

import t0.p_2

object E_2 {
    fun a(modifier: Any?, horizontal: Any?, vertical: Any?, maxItems: Int, maxLines: Int, overflow: Any?, content: Any?, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
