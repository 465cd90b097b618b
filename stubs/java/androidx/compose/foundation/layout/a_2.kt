// Stand-in for Compose foundation-layout's BoxScopeInstance under an R8 name (not public / not served under this name); only the members AppUtils uses.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2 {
    val a: a_2 get() = this

    fun a(modifier: Modifier, alignment: Any?): Modifier = throw UnsupportedOperationException("stand-in")
}
