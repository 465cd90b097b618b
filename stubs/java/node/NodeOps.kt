// Stand-in for Compose ui's ComposeUiNode.Companion (constructor and setters) (not public / not served under this name); only the members PremiumItemLambda uses.
package node

object NodeOps {
    val nodeFactory: Any get() = throw UnsupportedOperationException("stand-in")
    val setCompositeKeyHash: Any get() = throw UnsupportedOperationException("stand-in")
    val setLocalMap: Any get() = throw UnsupportedOperationException("stand-in")
    val setMeasurePolicy: Any get() = throw UnsupportedOperationException("stand-in")
    val setModifier: Any get() = throw UnsupportedOperationException("stand-in")
}
