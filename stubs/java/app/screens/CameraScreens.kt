// Stand-in for the camera screen's composables in their compiled form (composer and change bits passed by hand) (not in the tree); only the members ActionDispatch, ThemeDispatch use.
package app.screens

import F0.m_2
import app.camera.CameraCallback
import app.camera.CameraTextCallback
import t0.c0_2
import t0.p_2

object CameraScreens {
    fun ActionRow(action: CameraCallback, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun ActionBar(action: CameraCallback, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun PromptInput(modifier: m_2, state: c0_2, onSubmit: CameraTextCallback, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
