// Stand-in for Coil's ImageLoader (not public / not served under this name); only the members BookmarkContentLambda uses.
package loaders

interface BitmapLoader
