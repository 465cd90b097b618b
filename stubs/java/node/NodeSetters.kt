// Stand-in for Compose ui's ComposeUiNode.Companion (constructor and setters) (not public / not served under this name); only the members AppUtils, BookmarkContentLambda use.
package node

object NodeSetters {
    val constructor: Any get() = throw UnsupportedOperationException("stand-in")
    val nodeFactory: Any get() = throw UnsupportedOperationException("stand-in")
    val setCompositeKeyHash: Any get() = throw UnsupportedOperationException("stand-in")
    val setKeyHash: Any get() = throw UnsupportedOperationException("stand-in")
    val setLocals: Any get() = throw UnsupportedOperationException("stand-in")
    val setMeasurePolicy: Any get() = throw UnsupportedOperationException("stand-in")
    val setModifier: Any get() = throw UnsupportedOperationException("stand-in")
}
