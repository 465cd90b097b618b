/*
 * Holds a view model and, when invoked with a composer and change bits, emits a button through
 * g0_2.a whose click runs a ViewModelAction on that view model. Its own kind picks both the action
 * kind and the button content.
 */
package app.camera

import app.chat.ChatComposables
import app.solver.SolverViewModel
import kotlin.jvm.internal.Lambda
import ui.layout.g0_2
import t0.p_2

/**
 * Composable content that shows a button bound to a view model action. Kind 0 uses the camera
 * content, any other kind the chat content.
 */
class PromptContent(viewModel: SolverViewModel, kind: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: SolverViewModel = viewModel

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    // Kind 0 builds a ViewModelAction of kind 1, and any other kind uses kind 4;
                    // the trailing int 805306368 is the same in both branches.
                    g0_2.a(ViewModelAction(viewModel, 1), null, false, null, null, null, null, null, null, CameraComposables.secondaryButtonContent, composer, 805306368)
                }
            }
            else -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    g0_2.a(ViewModelAction(viewModel, 4), null, false, null, null, null, null, null, null, ChatComposables.secondaryButtonContent, composer, 805306368)
                }
            }
        }
    }

}
