// Stand-in for the camera screen's R8-merged text-submit lambda class (not in the tree); only the members ThemeDispatch uses.
package app.camera

abstract class CameraTextCallback : (String) -> Unit
