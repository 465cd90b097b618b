// Stand-in for Coil's AsyncImagePainter (not public / not served under this name); only the members BookmarkContentLambda uses.
package imageloading

import loaders.BitmapLoader
import request.LoadRequest
import runtime.MutableState

class AsyncBitmapPainter(request: LoadRequest, loader: BitmapLoader?) {
    var contentScale: Any? = null
    var filterQuality: Int = 0
    var isPreview: Boolean? = null
    var onState: Any? = null
    var transform: Any? = null
    val loaderState: MutableState get() = throw UnsupportedOperationException("stand-in")
    val requestState: MutableState get() = throw UnsupportedOperationException("stand-in")

    fun onRemembered(): Unit = throw UnsupportedOperationException("stand-in")
}
