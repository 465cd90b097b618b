// Stand-in for Compose material3's MaterialTheme holder (colors) (not public / not served under this name); only the members BookmarkContentLambda uses.
package ui.layout

class ScaffoldHost {
    val colors: Any? get() = throw UnsupportedOperationException("stand-in")
}
