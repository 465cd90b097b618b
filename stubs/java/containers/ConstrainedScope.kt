// Stand-in for Compose foundation-layout's BoxWithConstraintsScopeImpl (not public / not served under this name); only the members BookmarkContentLambda uses.
package containers

import layout.MeasureScope

class ConstrainedScope(val constraints: Long, val scope: MeasureScope)
