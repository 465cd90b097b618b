// Stand-in for Compose ui-unit's boxed Constraints (not public / not served under this name); only the members PremiumItemLambda uses.
package unit

class ConstraintsBox(val value: Long)
