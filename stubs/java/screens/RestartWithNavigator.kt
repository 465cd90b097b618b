// Stand-in for the camera flow dialogs' recomposition restart lambda (not in the tree); only the members AppUtils uses.
package screens

class RestartWithNavigator(val navigator: Navigator, val changed: Int, val kind: Int)
