// Stand-in for the camera flow's navigation callbacks holder (not in the tree); only the members AppUtils uses.
package screens

class Navigator
