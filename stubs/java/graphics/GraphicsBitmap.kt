// Stand-in for Compose ui-graphics' ImageBitmap (not public / not served under this name); only the members BookmarkContentLambda uses.
package graphics

class GraphicsBitmap
