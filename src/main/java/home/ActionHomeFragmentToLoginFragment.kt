package home

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionHomeFragmentToLoginFragment(val questionType: String?) : NavDirections {
    /**
     * Must match the action id declared in the navigation graph.
     */
    override val actionId: Int
        get() = 2131296323

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // A null questionType is still stored under the key.
            bundle.putString("questionType", questionType)
            return bundle
        }
}
