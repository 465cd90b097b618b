// Stand-in for Compose foundation's text field state / TextFieldSelectionManager under an R8 name (not public / not served under this name); only the members UploadScreenContent, TaggedDispatcher use.
package n0

class J_2 {
    var d: Layout? = null
    var i: Haptics? = null
    var k: Long = 0L
    var p: Int = 0

    fun k(): Value = throw UnsupportedOperationException("stand-in")
    fun h(show: Boolean): Unit = throw UnsupportedOperationException("stand-in")

    class Value(val a: Text)
    class Text(val a: String)

    interface Layout {
        fun d(): Any?
    }

    interface Haptics {
        fun a(type: Any?)
    }

    companion object {
        fun c(manager: J_2, value: Value, position: Long, isStart: Boolean, isPrevious: Boolean, adjustment: d3.y_2, isTouch: Boolean): Unit = throw UnsupportedOperationException("stand-in")
    }
}
