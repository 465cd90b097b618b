// Stand-in for the camera flow's R8-merged dialog dismiss lambda (not in the tree); only the members AppUtils uses.
package screens

import app.solver.SolverViewModel

class DismissAction(val viewModel: SolverViewModel, val kind: Int)
