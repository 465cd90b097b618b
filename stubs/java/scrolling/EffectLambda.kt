// Stand-in for Compose foundation's lazy item DisposableEffect lambda (not public / not served under this name); only the members BookmarkContentLambda uses.
package scrolling

import lazylayout.CachedItem

class EffectLambda(val item: CachedItem, val kind: Int)
