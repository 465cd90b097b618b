/*
 * Supplies Firebase objects on demand as a no-argument function, choosing what to build from the
 * kind fixed at construction. The three companion instances cover one kind each.
 */
package home

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * kind 0 gives remote config settings, 1 the Firestore instance, anything else the
 * FirebaseRemoteConfig instance.
 */
class FirestoreProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Builds a new settings object on every invoke, while the other two branches
                // return the library's shared default instances.
                val builder = FirebaseRemoteConfigSettings.Builder()
                builder.setFetchTimeoutInSeconds(5L)
                builder.build()
            }
            1 -> FirebaseFirestore.getInstance()
            else -> FirebaseRemoteConfig.getInstance()
        }
    }

    companion object {
        @JvmField
        val settingsProvider = FirestoreProvider(0)
        @JvmField
        val firestoreProvider = FirestoreProvider(1)
        @JvmField
        val defaultProvider = FirestoreProvider(2)
    }
}
