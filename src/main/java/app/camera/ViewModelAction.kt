/*
 * Callback that clears the permission rationale flag for kind 2 and calls resetFlags for every
 * other kind.
 */
package app.camera

import app.solver.SolverViewModel

class ViewModelAction(private val viewModel: SolverViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() { when (kind) {
        0 -> viewModel.resetFlags()
        1 -> viewModel.resetFlags()
        2 -> viewModel.setPermissionRationale(false)
        3 -> viewModel.resetFlags()
        else -> viewModel.resetFlags()
    } }
}
