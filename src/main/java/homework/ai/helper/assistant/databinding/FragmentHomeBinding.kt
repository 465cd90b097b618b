/*
 * Inflates fragment_home and resolves its WebView. The parent supplies layout params while
 * inflating; the view is added to it only when attachToParent is true and parent is non-null.
 */
package homework.ai.helper.assistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import homework.ai.helper.assistant.R

/**
 * View binding of res/layout/fragment_home.xml.
 */
class FragmentHomeBinding(val root: View, val webView: WebView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentHomeBinding {
            val root = inflater.inflate(R.layout.fragment_home, parent, false)
            if (attachToParent) parent?.addView(root)
            // A layout without webView throws here, since the parameter is non-null.
            return FragmentHomeBinding(root, root.findViewById(R.id.webView))
        }
    }
}
