// Stand-in for an R8-merged lambda class of the upload screen (close action) (not in the tree); only the members SubjectChangeContent uses.
package androidx.fragment.app

abstract class m_2 : () -> Unit
