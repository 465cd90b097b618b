// Stand-in for the crop screen's R8-merged toggle lambda (not in the tree); only the members AppUtils uses.
package toggle

import runtime.MutableState

class StateToggle(val state: MutableState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}
