// Stand-in for Compose ui's MeasureScope (LookaheadScope aware) (not public / not served under this name); only the members BookmarkContentLambda, PremiumItemLambda use.
package layout

import lambdas.TrackedLambda
import placement.PlacementBlock

class MeasureScope {
    fun isLookingAhead(): Boolean = throw UnsupportedOperationException("stand-in")
    fun subcompose(slotId: Any?, content: TrackedLambda): List<Any?> = throw UnsupportedOperationException("stand-in")
    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Any?>, block: PlacementBlock): Any = throw UnsupportedOperationException("stand-in")
}
