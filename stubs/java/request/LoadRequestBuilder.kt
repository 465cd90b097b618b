// Stand-in for Coil's ImageRequest.Builder (not public / not served under this name); only the members BookmarkContentLambda uses.
package request

import android.content.Context

class LoadRequestBuilder(context: Context) {
    var data: Any? = null

    fun build(): LoadRequest = throw UnsupportedOperationException("stand-in")
}
