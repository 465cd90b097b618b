// Stand-in for an R8-merged lambda class of the camera screen (preview view factory) (not in the tree); only the members AppUtils uses.
package action

class Action(val target: Any?, val kind: Int)
