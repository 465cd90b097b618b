/*
 * Supplies Firebase objects through a no-argument function whose result depends on ruleIndex.
 * Index 0 builds remote-config settings with a 5-second fetch timeout, and index 1 returns the
 * Firestore instance.
 */
package app.premium

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.jvm.internal.Lambda

/**
 * Each shared instance differs only by ruleIndex; any index other than 0 or 1 falls through to
 * FirebaseRemoteConfig.getInstance().
 */
class ProviderFactory(arity: Int, val ruleIndex: Int) : Lambda<Any>(arity), () -> Any {
    companion object {
        @JvmField
        val sessionInstance = ProviderFactory(0, 0)

        @JvmField
        val configInstance = ProviderFactory(0, 1)

        @JvmField
        val fallbackInstance = ProviderFactory(0, 2)
    }

    /**
     * A new settings object is built on every call with index 0, while the other two indexes
     * return the libraries' getInstance() results.
     */
    override fun invoke(): Any {
        return when (ruleIndex) {
            0 -> {
                val builder = FirebaseRemoteConfigSettings.Builder()
                builder.setFetchTimeoutInSeconds(5L)
                builder.build()
            }
            1 -> FirebaseFirestore.getInstance()
            else -> FirebaseRemoteConfig.getInstance()
        }
    }
}
