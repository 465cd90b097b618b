/*
 * Each call of TIMEOUT_SUPPLIER builds new Remote Config settings with a five-second fetch
 * timeout, while FALLBACK_SUPPLIER returns the shared default instance.
 */
package app.solver

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val TIMEOUT_SUPPLIER: () -> Any = {
    val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
    settingsBuilder.setFetchTimeoutInSeconds(5L)
    settingsBuilder.build()
}

val FALLBACK_SUPPLIER: () -> Any = {
    FirebaseRemoteConfig.getInstance()
}
