// Stand-in for the upload screen's subject chip composable in its compiled form (not in the tree); only the members FlowRowItemsContent, UploadScreenContent use.
package components

import t0.p_2

fun SubjectChip(text: String, selected: Boolean, onClick: () -> Unit, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
