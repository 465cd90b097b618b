// Stand-in for Compose foundation's touch-selection drag lambda (not public / not served under this name); only the members AppUtils uses.
package drag

class DragHandler(val observer: DragObserver, val kind: Int)
