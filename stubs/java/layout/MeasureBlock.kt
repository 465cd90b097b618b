// Stand-in for Compose ui's SubcomposeLayout measure block (not public / not served under this name); only the members BookmarkContentLambda uses.
package layout

import layout.MeasureScope

interface MeasureBlock {
    fun measure(scope: MeasureScope, measurables: List<Any?>, constraints: Long): Any
}
