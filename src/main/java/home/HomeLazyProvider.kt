package home

import homework.ai.helper.assistant.ui.home.HomeFragment
import support.ContextService

/**
 * kind 0 yields a ContextService; any other kind yields private-mode shared preferences.
 */
class HomeLazyProvider(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> ContextService(fragment.requireContext())
            else -> fragment.requireActivity().getSharedPreferences("homework.ai.helper.assistant", 0)
        }
    }
}
