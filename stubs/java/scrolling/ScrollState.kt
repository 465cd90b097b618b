// Stand-in for Compose foundation's ScrollableState (not public / not served under this name); only the members BookmarkContentLambda uses.
package scrolling

class ScrollState
