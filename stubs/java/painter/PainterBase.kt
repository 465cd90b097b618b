// Stand-in for Compose ui-graphics' Painter (not public / not served under this name); only the members BookmarkContentLambda uses.
package painter

class PainterBase
