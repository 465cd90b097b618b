// Stand-in for the question screen's recomposition restart lambda (not in the tree); only the members AppUtils uses.
package lambdas

import androidx.compose.ui.Modifier
import runtime.State
import screens.Callbacks
import screens.Navigator

class RestartBlock(val modifier: Modifier, val uiState: State, val callbacks: Callbacks, val navigator: Navigator, val changed: Int, val kind: Int)
