// Stand-in for the camera screen's R8-merged subject-chip list content lambda (not in the tree); only the members AppUtils uses.
package action

import app.solver.SolverViewModel
import runtime.MutableState

class ItemsContent(val items: List<String>, val selection: MutableState, val viewModel: SolverViewModel, val kind: Int)
