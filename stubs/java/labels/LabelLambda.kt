// Stand-in for Compose material3's semantics label lambda (not public / not served under this name); only the members BookmarkContentLambda uses.
package labels

class LabelLambda(val label: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
