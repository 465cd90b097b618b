// Stand-in for Compose runtime's Composer.Companion (Empty) under its R8 name (not public / not served under this name); only the members FlowRowItemsContent, SubjectChangeContent use.
package t0

object m_2 {
    val a: O_2 = O_2()
}
