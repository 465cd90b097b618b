// Stand-in for the bookmark card's R8-merged toggle lambda (not in the tree); only the members BookmarkContentLambda uses.
package screens

import runtime.SlotHolder

class StateToggleLambda(val state: SlotHolder, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}
