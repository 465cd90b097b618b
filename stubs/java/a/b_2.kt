// Stand-in for Compose ui's StringResources_androidKt (stringResource) under an R8 name (not public / not served under this name); only the members ButtonText, CameraPermissionContent, NotificationSettingsLambda use.
package a

import t0.p_2

object b_2 {
    fun C0(id: Int, composer: p_2): String = throw UnsupportedOperationException("stand-in")
}
