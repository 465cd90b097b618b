// Stand-in for Compose foundation's MouseSelectionObserver (not public / not served under this name); only the members AppUtils uses.
package text

interface MouseSelectionObserver {
    fun onDragDone()
    fun onStart(position: Long, adjustment: Any?): Boolean
}
