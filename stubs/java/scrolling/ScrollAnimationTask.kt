// Stand-in for Compose foundation's scroll animation coroutine block (not public / not served under this name); only the members BookmarkContentLambda uses.
package scrolling

class ScrollAnimationTask(val state: ScrollState, val target: Float, val velocity: Float, val continuation: Any?)
