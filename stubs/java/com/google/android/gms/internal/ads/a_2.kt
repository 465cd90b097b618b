// Stand-in for an R8-merged class of Compose ui internals (Layout content-invoke helper) (not public / not served under this name); only the members BookmarkContentLambda uses.
package com.google.android.gms.internal.ads

import runtime.SlotComposer

object a_2 {
    fun l(changed: Int, content: Any, composer: SlotComposer, node: Boolean): Unit = throw UnsupportedOperationException("stand-in")
}
