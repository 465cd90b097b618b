// Stand-in for the camera screen's R8-merged callback lambda class (not in the tree); only the members ActionDispatch, ComposeHost use.
package app.camera

import kotlin.jvm.internal.Lambda

abstract class CameraCallback : Lambda<Unit>(0), () -> Unit
