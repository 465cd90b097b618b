// Stand-in for Compose foundation's LazySaveableStateHolder (not public / not served under this name); only the members BookmarkContentLambda uses.
package lazylayout

import runtime.MutableState

class LazyStateHolder {
    val holderState: MutableState get() = throw UnsupportedOperationException("stand-in")
}
