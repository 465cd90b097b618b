// Stand-in for Compose ui's ComposeUiNode key-hash setter helper (not public / not served under this name); only the members AppUtils uses.
package keys

import runtime.Composer

object KeyHashes {
    fun update(hash: Int, composer: Composer, key: Int, setter: Any?): Unit = throw UnsupportedOperationException("stand-in")
}
