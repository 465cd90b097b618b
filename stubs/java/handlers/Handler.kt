// Stand-in for an R8-merged click lambda class of the camera screen (close, take photo) (not in the tree); only the members AppUtils uses.
package handlers

class Handler(val kind: Int, val first: Any?, val second: Any?)
