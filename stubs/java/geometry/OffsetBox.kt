// Stand-in for Compose ui-geometry's boxed Offset (not public / not served under this name); only the members PremiumItemLambda uses.
package geometry

class OffsetBox(val packedValue: Long)
