// Stand-in for an R8-merged class of Coil and Compose lazy-layout statics (not public / not served under this name); only the members BookmarkContentLambda uses.
package support

import android.content.Context
import lazyitems.ItemProvider
import loaders.DefaultBitmapLoader
import runtime.SlotComposer

object SharedHelpers {
    fun itemContent(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: SlotComposer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun newImageLoader(context: Context): DefaultBitmapLoader = throw UnsupportedOperationException("stand-in")
}
