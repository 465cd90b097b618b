// Stand-in for Compose ui's StringResources_androidKt (stringResource) (not public / not served under this name); only the members AppUtils uses.
package compat

import runtime.Composer

object Strings {
    fun resource(id: Int, composer: Composer): String = throw UnsupportedOperationException("stand-in")
}
