// Stand-in for Compose runtime's statics (updateChangedFlags, Updater.set, mutableStateOf, derivedStateOf, rememberUpdatedState, invalidApplier) (not public / not served under this name); only the members PremiumItemLambda, PremiumScreenBody use.
package runtime

import app.lambdas.ComposableAction
import app.lambdas.ComposableFunction1

object ComposeUtils {
    fun changedFlags(flags: Int): Int = throw UnsupportedOperationException("stand-in")
    fun derived(calculation: ComposableAction): Any = throw UnsupportedOperationException("stand-in")
    fun invalidApplier(): Unit = throw UnsupportedOperationException("stand-in")
    fun mutableState(value: Any?, policy: Any?): Any = throw UnsupportedOperationException("stand-in")
    fun update(setter: Any?, value: Any?, composer: ComposerContext): Unit = throw UnsupportedOperationException("stand-in")
    fun updatedState(value: ComposableFunction1, composer: ComposerContext): Any = throw UnsupportedOperationException("stand-in")
}
