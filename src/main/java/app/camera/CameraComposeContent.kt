/*
 * Picks one of three nested layers by kind: kind 2 wraps a kind-1 instance in AppTheme.Content
 * and, while showPermissionRationale is set, adds AppUtils.MainScreen wired to
 * CameraFragmentAction kind 3; kind 1 hands a kind-0 instance to p0.a; kind 0 calls
 * fragment.renderContent.
 */
package app.camera

import app.theme.AppTheme
import app.util.AppUtils
import homework.ai.helper.assistant.ui.camera.CameraFragment
import ui.layout.p0
import t0.p_2

class CameraComposeContent(private val fragment: CameraFragment, private val kind: Int) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, changed: Int) { when (kind) {
        0 -> {
            // In every kind, when changed masked by 11 equals 2 and composer.A() is true, only
            // composer.P() runs and nothing else is drawn.
            if ((changed and 11) == 2 && composer.A()) { composer.P() } else { fragment.renderContent(8, composer) }
        }
        1 -> {
            if ((changed and 11) == 2 && composer.A()) { composer.P() } else {
                p0.a(null, null, M0.s_2.f, 0.0f, B0.e_2.b(-1845889758, CameraComposeContent(fragment, 0), composer), composer, 12583296, 123)
            }
        }
        else -> {
            if ((changed and 11) == 2 && composer.A()) { composer.P() } else {
                AppTheme.Content(false, false, B0.e_2.b(830085789, CameraComposeContent(fragment, 1), composer), composer, 384)
                if (fragment.viewModel.uiState.value.showPermissionRationale) { AppUtils.MainScreen(CameraFragmentAction(fragment, 3), composer, 0) }
            }
        }
    } }
}
