// Stand-in for the question screen's R8-merged submit lambda (not in the tree); only the members AppUtils uses.
package screens

import runtime.MutableState

class SubmitAction(val callbacks: Callbacks, val question: MutableState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}
