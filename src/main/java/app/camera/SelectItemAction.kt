/*
 * Click action that marks an option index as selected and passes its text to the view model as the
 * subject.
 */
package app.camera

import app.solver.SolverViewModel

class SelectItemAction(private val index: Int, private val viewModel: SolverViewModel, private val text: String, private val selectedIndexState: androidx.compose.runtime.MutableState<Int?>) : () -> Unit {
    override fun invoke() { selectedIndexState.value = this.index; viewModel.setSubjectText(this.text) }
}
