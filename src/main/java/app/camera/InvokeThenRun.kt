package app.camera

import app.solver.SolverViewModel
import kotlin.jvm.internal.Lambda

/** Resets the view model's flags, then runs the wrapped action. Both kinds behave the same. */
@Suppress("UNCHECKED_CAST")
class InvokeThenRun(viewModel: SolverViewModel, action: Lambda<*>, kind: Int) : Lambda<Unit>(0), () -> Unit {

    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: SolverViewModel = viewModel

    @JvmField
    val action: () -> Unit = action as () -> Unit

    override operator fun invoke() {
        // Flags are reset before the action runs, so the action always sees the cleared state;
        // every kind takes the same path.
        when (kind) {
            0 -> {
                viewModel.resetFlags()
                action()
            }
            else -> {
                viewModel.resetFlags()
                action()
            }
        }
    }
}
