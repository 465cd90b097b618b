package app.camera

import app.chat.ChatCallback
import app.chat.ChatComposables
import app.solver.SolverViewModel
import kotlin.jvm.internal.Lambda
import ui.layout.g0_2
import t0.p_2

/**
 * Composable content that shows a button whose click resets the view model and then runs the
 * captured callback. Kind 0 uses the camera callback and content, any other kind the chat ones.
 */
@Suppress("UNCHECKED_CAST")
class ComposeHost(viewModel: SolverViewModel, action: Lambda<*>, kind: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: SolverViewModel = viewModel

    @JvmField
    val action: () -> Unit = action as () -> Unit

    /**
     * p2 carries change bits. Masked with 0xb (binary 1011), a value of 2 means only bit 1 of
     * those is set; p2 = 3 or 10 would draw.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as p_2
                // Skip recomposition when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    // The action is stored as () -> Unit, but here it must also be a
                    // CameraCallback or this cast throws ClassCastException.
                    val callback = action as CameraCallback
                    val viewModel = this.viewModel
                    g0_2.a(InvokeThenRun(viewModel, callback, 0), null, false, null, null, null, null, null, null, CameraComposables.primaryButtonContent, composer, 805306368)
                }
            }
            else -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    // The action must be a ChatCallback. Passing kind 1 instead of 0 changes
                    // nothing, since both InvokeThenRun kinds behave alike.
                    val callback = action as ChatCallback
                    val viewModel = this.viewModel
                    g0_2.a(InvokeThenRun(viewModel, callback, 1), null, false, null, null, null, null, null, null, ChatComposables.primaryButtonContent, composer, 805306368)
                }
            }
        }
    }

}
