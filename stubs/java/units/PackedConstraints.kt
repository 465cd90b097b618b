// Stand-in for Compose ui-unit's boxed Constraints (not public / not served under this name); only the members BookmarkContentLambda uses.
package units

class PackedConstraints(val value: Long)
