// Stand-in for CameraFragment's content composable and the permission screen in their compiled form (composer and change bits passed by hand) (not in the tree); only the members CameraComposeContent uses.
package app.camera

import app.util.AppUtils
import homework.ai.helper.assistant.ui.camera.CameraFragment
import t0.p_2

fun CameraFragment.renderContent(changed: Int, composer: p_2): Unit = throw UnsupportedOperationException("stand-in")

fun AppUtils.Companion.MainScreen(onOpenSettings: () -> Unit, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
