// Stand-in for the crop screen's recomposition restart lambda (not in the tree); only the members AppUtils uses.
package screens

import androidx.compose.ui.Modifier
import runtime.State

class RestartCrop(val modifier: Modifier, val uiState: State, val callbacks: Callbacks, val changed: Int, val kind: Int)
