// Stand-in for the permission dialog's R8-merged confirm-button content lambda (not in the tree); only the members AppUtils uses.
package selection

import screens.Navigator

class NavigatorContent(val navigator: Navigator, val changed: Int)
