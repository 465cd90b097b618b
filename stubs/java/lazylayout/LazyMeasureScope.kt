// Stand-in for Compose foundation's LazyLayoutMeasureScopeImpl (not public / not served under this name); only the members BookmarkContentLambda uses.
package lazylayout

import layout.MeasureScope

class LazyMeasureScope(val factory: ItemContentFactory, val scope: MeasureScope)
