// Stand-in for Coil's RealImageLoader (not public / not served under this name); only the members BookmarkContentLambda uses.
package loaders

class DefaultBitmapLoader : BitmapLoader
