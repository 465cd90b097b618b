// Stand-in for the camera screen's R8-merged camera-binding coroutine block (not in the tree); only the members AppUtils uses.
package screens

import android.content.Context
import androidx.camera.core.Camera
import androidx.lifecycle.LifecycleOwner
import app.solver.SolverViewModel
import core.CameraSelector
import core.Preview
import kotlin.jvm.internal.Ref
import preview.PreviewSurface

class CameraSetup(val context: Context, val preview: Preview, val surface: PreviewSurface, val camera: Ref.ObjectRef<Camera?>, val lifecycleOwner: LifecycleOwner, val selector: CameraSelector, val imageCapture: Any, val viewModel: SolverViewModel, val continuation: Any?)
