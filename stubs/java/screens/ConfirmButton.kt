// Stand-in for the camera flow's R8-merged dialog confirm-button content lambda (not in the tree); only the members AppUtils uses.
package screens

import app.solver.SolverViewModel

class ConfirmButton(val viewModel: SolverViewModel, val navigator: Navigator, val kind: Int)
