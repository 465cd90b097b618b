// Stand-in for Compose ui-text's TextFieldValue (annotated string and its text) under an R8 name (not public / not served under this name); only the members CropResultHandler uses.
package q1

class v_2 {
    val a: Text get() = throw UnsupportedOperationException("stand-in")

    class Text {
        val a: String get() = throw UnsupportedOperationException("stand-in")
    }
}
