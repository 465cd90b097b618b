/*
 * Wraps activity_main and looks up its views once. inflate casts the layout root to FrameLayout,
 * so the layout's root must be one, and inflating with no parent ignores the root's layout_
 * attributes.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import homework.ai.helper.assistant.R

/** View binding of layout/activity_main. */
class ActivityMainBinding private constructor(val root: FrameLayout) {
    /**
     * The same object as root, exposed under a second name.
     */
    val mainLayout: FrameLayout = root
    val mainContainer: LinearLayout = root.findViewById(R.id.mainContainer)
    val navHostContainer: FrameLayout = root.findViewById(R.id.navHostContainer)
    val navHost: FragmentContainerView = root.findViewById(R.id.navHost)
    /**
     * bottomNav and overlayView are nullable, so a layout without them yields null here, while the
     * other lookups must succeed.
     */
    val bottomNav: BottomNavigationView? = root.findViewById(R.id.bottomNav)
    val overlayView: View? = root.findViewById(R.id.overlayView)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false) as FrameLayout)
    }
}
