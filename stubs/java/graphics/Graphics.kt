// Stand-in for Compose ui-graphics' statics (Path(), RectangleShape) (not public / not served under this name); only the members AppUtils uses.
package graphics

object Graphics {
    val rectangleShape: Any get() = throw UnsupportedOperationException("stand-in")
    fun newPath(): Path = throw UnsupportedOperationException("stand-in")
}
