// Stand-in for Compose foundation's mouse-selection drag lambda (not public / not served under this name); only the members AppUtils uses.
package drag

import text.MouseSelectionObserver

class DragLambda(val kind: Int, val observer: MouseSelectionObserver, val adjustment: Any?)
