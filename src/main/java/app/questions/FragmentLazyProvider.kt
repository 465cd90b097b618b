/*
 * Returns, on each call, the fragment (type 0) or its activity's view-model store (1), creation
 * extras (2) or default factory (any other code).
 */
package app.questions

import androidx.fragment.app.Fragment

class FragmentLazyProvider(private val fragment: Fragment, private val type : Int) :
    Function0<Any?> {
    override fun invoke() = when(type){
        0 -> fragment
        1 -> fragment.requireActivity().viewModelStore
        2 ->  fragment.requireActivity().defaultViewModelCreationExtras
        else-> fragment.requireActivity().defaultViewModelProviderFactory

    }


}
