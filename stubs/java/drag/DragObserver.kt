// Stand-in for Compose foundation's TextDragObserver (not public / not served under this name); only the members AppUtils uses.
package drag

interface DragObserver {
    fun onCancel()
    fun onStart(position: Long)
    fun onStop()
}
