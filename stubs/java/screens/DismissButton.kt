// Stand-in for the camera flow's R8-merged dialog dismiss-button content lambda (not in the tree); only the members AppUtils uses.
package screens

import app.solver.SolverViewModel

class DismissButton(val viewModel: SolverViewModel, val kind: Int)
