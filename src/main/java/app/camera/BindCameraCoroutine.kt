package app.camera

import C.H_2
import C.V_2
import C.l0_2
import C.s_2
import android.content.Context
import android.os.Trace
import androidx.lifecycle.D_2
import app.solver.SolverViewModel
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

suspend fun bindCameraCoroutine(context: Context, useCases: V_2, previewView: S.i_2, cameraRef: Ref.ObjectRef<C.m_2?>, lifecycleOwner: D_2, cameraSelector: s_2, imageCapture: H_2, viewModel: SolverViewModel) {
    // Wait on the main thread until the shared camera provider has been initialized
    val provider = suspendCoroutine<R.d_2> { continuation ->
        val instance = R.d_2.g
        // The lock makes sure one init future is created and then reused by every later caller.
        val initFuture = synchronized(instance.a) {
            var future = instance.b
            if (future == null) {
                future = android.support.v4.media.session.a_2.I(B.f_2(8, instance, C.v_2(context)))
                instance.b = future
            }
            future
        }
        val future = H.m_2.f(initFuture, H6.d_2(P7.v_2(A1.d_2(context, 14), 2), 5), t3.f_2.s())
        // The listener runs on the main executor, so the coroutine resumes on the main thread.
        future.addListener(H.l(11, continuation, future), N1.h_2.getMainExecutor(context))
    }
    // Everything is unbound first so no earlier use case stays attached. The finally closes the
    // trace section even if this throws.
    Trace.beginSection(G.e_2.L("CX:unbindAll"))
    try {
        j5.b_2.n()
        R.d_2.b(provider, 0)
        provider.c.K()
    } finally { Trace.endSection() }
    // The preview gets its surface before being bound.
    useCases.B(previewView.getSurfaceProvider())
    val arrayOf = arrayOf<l0_2>(useCases, imageCapture)
    Trace.beginSection(G.e_2.L("CX:bindToLifecycle"))
    val element = try {
        var level = 0
        val cameraX = provider.d
        if (cameraX != null) {
            val config = cameraX.f ?: throw IllegalStateException("CameraX not initialized yet.")
            level = config.b.b
        }
        // Level 2 is refused here.
        if (level == 2) throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
        R.d_2.b(provider, 1)
        provider.c(lifecycleOwner, cameraSelector, *arrayOf)
    } finally { Trace.endSection() }
    cameraRef.element = element
    val uiState = viewModel.uiState.value
    val cameraInfo = cameraRef.element?.b()
    // Starts as false only when a camera is bound and cameraInfo.i() is true, otherwise null.
    uiState.flashEnabled = if (cameraInfo != null && cameraInfo.i()) false else null
}
