// Stand-in for the camera screen's R8-merged recomposition restart lambda (not in the tree); only the members AppUtils uses.
package action

import androidx.compose.ui.Modifier
import screens.Navigator

class Restart(val modifier: Modifier, val navigator: Navigator, val onCapture: Action, val changed: Int, val kind: Int)
