// Stand-in for Compose runtime's EffectsKt (LaunchedEffect, DisposableEffect, rememberCoroutineScope) (not public / not served under this name); only the members AppUtils, BookmarkContentLambda, PremiumItemLambda use.
package runtime

import app.lambdas.ComposableFunction1
import app.lambdas.ComposableFunction2
import kotlinx.coroutines.CoroutineScope
import screens.CameraSetup

object Effects {
    fun coroutineScope(composer: ComposerContext): CoroutineScope = throw UnsupportedOperationException("stand-in")
    fun disposableEffect(key: Any?, effect: ComposableFunction1, composer: ComposerContext): Unit = throw UnsupportedOperationException("stand-in")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: SlotComposer): Unit = throw UnsupportedOperationException("stand-in")
    fun launched(block: CameraSetup, key: Any?, composer: Composer): Unit = throw UnsupportedOperationException("stand-in")
    fun launchedEffect(block: ComposableFunction2, key: Any?, composer: ComposerContext): Unit = throw UnsupportedOperationException("stand-in")
}
