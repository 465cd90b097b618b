package app.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.solver.SolverViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

suspend fun bindCameraCoroutine(context: Context, useCases: Preview, previewView: PreviewView, cameraRef: Ref.ObjectRef<androidx.camera.core.Camera?>, lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, imageCapture: ImageCapture, viewModel: SolverViewModel) {
    // Wait on the main thread until the shared camera provider has been initialized
    val provider = suspendCoroutine<ProcessCameraProvider> { continuation ->
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so the coroutine resumes on the main thread.
        future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(context))
    }
    // Everything is unbound first so no earlier use case stays attached.
    provider.unbindAll()
    // The preview gets its surface before being bound.
    useCases.setSurfaceProvider(previewView.surfaceProvider)
    val element = provider.bindToLifecycle(lifecycleOwner, cameraSelector, useCases, imageCapture)
    cameraRef.element = element
    val uiState = viewModel.uiState.value
    val cameraInfo = cameraRef.element?.cameraInfo
    // Starts as false only when a camera is bound and has a flash unit, otherwise null.
    uiState.isFlashOn = if (cameraInfo != null && cameraInfo.hasFlashUnit()) false else null
}
