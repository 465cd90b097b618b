package home

import homework.ai.helper.assistant.ui.home.HomeFragment

/**
 * Yields the app's private-mode shared preferences.
 */
class HomeLazyProvider(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            else -> fragment.requireActivity().getSharedPreferences("homework.ai.helper.assistant", 0)
        }
    }
}
