// Stand-in for an R8-merged lambda class of the upload screen (chip click, close) (not in the tree); only the members FlowRowItemsContent, SubjectChangeContent use.
package H2

class p_2(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("stand-in")
}
