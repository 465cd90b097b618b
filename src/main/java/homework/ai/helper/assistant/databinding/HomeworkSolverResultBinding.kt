/*
 * Inflates homework_solver_result and resolves its WebView. The parent supplies layout params
 * during inflation, and the view is added to it only when attachToParent is true and parent is
 * non-null.
 */
package homework.ai.helper.assistant.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import homework.ai.helper.assistant.R

/**
 * View binding of res/layout/homework_solver_result.xml.
 */
class HomeworkSolverResultBinding(val root: View, val webView: WebView) {
    /**
     * A second name for webView that returns the same instance.
     */
    val webview: WebView get() = webView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): HomeworkSolverResultBinding {
            val root = inflater.inflate(R.layout.homework_solver_result, parent, false)
            if (attachToParent) parent?.addView(root)
            return HomeworkSolverResultBinding(root, root.findViewById(R.id.webView))
        }
    }
}
