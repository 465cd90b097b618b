// Stand-in for Compose ui's AndroidView_androidKt (AndroidView) under an R8 name (not public / not served under this name); only the members AppUtils uses.
package androidx.compose.ui.viewinterop

import action.Action
import androidx.compose.ui.Modifier
import runtime.Composer

object a_2 {
    fun b(factory: Action, modifier: Modifier, update: Any?, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
