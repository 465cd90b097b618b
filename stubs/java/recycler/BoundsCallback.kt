// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private); only the members SignInAdapter implements.
package recycler

import android.view.View

interface BoundsCallback {
    val colCount: Int
    val paddingDelta: Int
    fun getChildAt(index: Int): View?
    fun getDecoratedRight(child: View): Int
    fun getDecoratedLeft(child: View): Int
}
