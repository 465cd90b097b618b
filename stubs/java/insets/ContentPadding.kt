// Stand-in for Compose foundation-layout's PaddingValues (not public / not served under this name); only the members ComposableListItemLambda uses.
package insets

class ContentPadding {
    fun top(): Float = throw UnsupportedOperationException("stand-in")
}
