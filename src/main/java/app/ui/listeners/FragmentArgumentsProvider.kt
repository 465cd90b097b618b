/*
 * Maps a numeric id to one object taken from the fragment or its host activity.
 */
package app.ui.listeners

import androidx.fragment.app.Fragment

/**
 * Groups of ids return the activity's ViewModelStore, its default creation extras, its default
 * factory, or the fragment itself.
 */
class FragmentArgumentsProvider(val fragment: Fragment, val id: Int) : () -> Any? {

    override fun invoke(): Any? =
        when (id) {
            0, 4, 9, 12, 17, 22, 26 -> fragment.requireActivity().viewModelStore
            1, 5, 10, 13, 18, 23, 27 -> fragment.requireActivity()
                .defaultViewModelCreationExtras

            2, 6, 11, 14, 19, 24, 28 -> fragment.requireActivity()
                .defaultViewModelProviderFactory

            3, 8, 16, 21, 25 -> fragment

             else -> fragment.getArguments() ?: throw IllegalStateException(
                "Fragment " +
                        fragment + " has null arguments"
            )
        }
}
