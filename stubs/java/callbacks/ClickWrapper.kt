// Stand-in for an R8-merged click lambda class of the profile rows (not in the tree); only the members PremiumItemLambda uses.
package callbacks

import app.premium2.PremiumAction

class ClickWrapper(val action: PremiumAction, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}
