// Stand-in for Compose foundation's fling decay scroll scope (not public / not served under this name); only the members BookmarkContentLambda uses.
package gestures

class DecayAnimation {
    fun consumeDelta(delta: Float): Float = throw UnsupportedOperationException("stand-in")
}
