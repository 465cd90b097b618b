// Stand-in for the question screen's R8-merged text-change lambda (not in the tree); only the members AppUtils uses.
package screens

import runtime.MutableState

class TextChange(val state: MutableState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
