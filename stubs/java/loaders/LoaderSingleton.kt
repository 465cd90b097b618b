// Stand-in for Coil's singleton ImageLoader holder (not public / not served under this name); only the members BookmarkContentLambda uses.
package loaders

object LoaderSingleton {
    var instance: DefaultBitmapLoader? = null
    val lock: Any = Any()
}
