package app.lambdas

import app.solver.SolverViewModel
import timber.log.Timber

/** Receives the signed-in user's document for the view model. */
class ViewModelCallback(private val viewModel: SolverViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Timber.d("user data $kind: $result")
    }
}
