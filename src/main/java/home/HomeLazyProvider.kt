/*
 * Supplies shared preferences lazily from the fragment's activity; the when has only an else
 * branch, so kind never changes the result.
 */
package home

import android.content.Context
import homework.ai.helper.assistant.ui.home.HomeFragment

/**
 * Yields the app's private-mode shared preferences.
 */
class HomeLazyProvider(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // requireActivity throws if the fragment is not attached, so invoke only while it is
        // attached.
        return when (kind) {
            else -> fragment.requireActivity().getSharedPreferences("homework.ai.helper.assistant", Context.MODE_PRIVATE)
        }
    }
}
