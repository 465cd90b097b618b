package home

import configsettings.RemoteConfigSettingsBuilder
import com.google.firebase.firestore.FirebaseFirestore
import remoteconfig.ConfigHolder
import remoteconfig.RemoteConfigSettings

/**
 * kind 0 gives remote config settings, 1 the Firestore instance, anything else the ConfigHolder
 * singleton.
 */
class FirestoreProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val builder = RemoteConfigSettingsBuilder(2)
                builder.setFetchTimeout(5L)
                RemoteConfigSettings(builder)
            }
            1 -> FirebaseFirestore.getInstance()
            else -> ConfigHolder.getInstance()
        }
    }

    /**
     * One shared provider per kind, so callers need not construct their own.
     */
    companion object {
        @JvmField
        val settingsProvider = FirestoreProvider(0)
        @JvmField
        val firestoreProvider = FirestoreProvider(1)
        @JvmField
        val defaultProvider = FirestoreProvider(2)
    }
}
