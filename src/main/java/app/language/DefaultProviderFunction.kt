package app.language

import provider.DefaultInstanceProvider

/**
 * A single shared instance, usable wherever a no-argument function returning Any? is expected.
 */
object DefaultProviderFunction : () -> Any? {
    override fun invoke(): Any? {
        return DefaultInstanceProvider.provide()
    }
}
