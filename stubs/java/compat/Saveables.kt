// Stand-in for Compose runtime-saveable's RememberSaveableKt (rememberSaveable) (not public / not served under this name); only the members AppUtils uses.
package compat

import functions.NoArgFunction
import runtime.Composer

object Saveables {
    fun remember(inputs: Array<Any?>, saver: Any?, init: NoArgFunction, composer: Composer, changed: Int, defaults: Int): Any = throw UnsupportedOperationException("stand-in")
}
