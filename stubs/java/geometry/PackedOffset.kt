// Stand-in for Compose ui-geometry's boxed Offset (not public / not served under this name); only the members BookmarkContentLambda uses.
package geometry

class PackedOffset(val packed: Long)
