// Stand-in for Compose ui's MeasureResult (not public / not served under this name); only the members BookmarkContentLambda uses.
package layout

class MeasureOutcome
