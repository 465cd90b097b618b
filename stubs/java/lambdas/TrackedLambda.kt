// Stand-in for Compose runtime's ComposableLambdaImpl (not public / not served under this name); only the members BookmarkContentLambda uses.
package lambdas

class TrackedLambda(val tracked: Boolean, val key: Int, val block: Any?)
