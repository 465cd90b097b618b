// Stand-in for the app theme composable in its compiled form (theme.AppTheme is the Compose-compiled one) (not in the tree); only the members CameraComposeContent uses.
package app.theme

import t0.p_2

object AppTheme {
    fun Content(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
