// Stand-in for the crop screen's R8-merged crop-result lambda (not in the tree); only the members AppUtils uses.
package selection

import screens.Callbacks

class Invoker(val kind: Int, val callbacks: Callbacks) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
