// Stand-in for an R8-merged lambda class of the upload screen (text change) (not in the tree); only the members SubjectChangeContent uses.
package P7

class i_2(val text: String, val onChange: (String) -> Unit, val position: Int, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String): Unit = throw UnsupportedOperationException("stand-in")
}
