// Stand-in for androidx.transition's Slide.CalculateSlideVertical (not public / not served under this name); only the members AppUtils uses.
package shared

import android.view.View
import android.view.ViewGroup

interface SlideCalculator {
    fun getVerticalOffset(parent: ViewGroup?, view: View): Float
}
