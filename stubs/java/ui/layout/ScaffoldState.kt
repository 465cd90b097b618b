// Stand-in for Compose material3's MaterialTheme content wrapper (not public / not served under this name); only the members BookmarkContentLambda uses.
package ui.layout

import lambdas.TrackedLambda
import runtime.SlotComposer

object ScaffoldState {
    fun withContent(colors: Any?, content: TrackedLambda, composer: SlotComposer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
