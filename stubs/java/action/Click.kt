// Stand-in for the question screen's R8-merged back-click lambda (not in the tree); only the members AppUtils uses.
package action

import screens.Navigator

class Click(val navigator: Navigator, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}
