package app.premium

import configbuilder.RemoteConfigSettingsBuilder
import configdefaults.DefaultConfig
import configstore.ConfigHolder
import configstore.RemoteConfigSettings
import kotlin.jvm.internal.Lambda

/**
 * Each shared instance differs only by ruleIndex; any index other than 0 or 1 falls through to
 * ConfigHolder.get().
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

    override fun invoke(): Any {
        return when (ruleIndex) {
            // Builds new settings on every call instead of reusing one object.
            0 -> {
                val builder = RemoteConfigSettingsBuilder(2)
                builder.setValue(5L)
                RemoteConfigSettings(builder)
            }
            1 -> DefaultConfig.create()
            else -> ConfigHolder.get()
        }
    }
}
