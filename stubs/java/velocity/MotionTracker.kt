// Stand-in for Compose ui's VelocityTracker (not public / not served under this name); only the members BookmarkContentLambda uses.
package velocity

class MotionTracker
