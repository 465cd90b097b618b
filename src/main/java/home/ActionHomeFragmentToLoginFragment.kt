/*
 * Navigation directions from the home screen to the login screen. They carry the optional question
 * type as their only Bundle argument.
 */
package home

import android.os.Bundle
import androidx.navigation.NavDirections
import homework.ai.helper.assistant.R

data class ActionHomeFragmentToLoginFragment(val questionType: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_homeFragment_to_loginFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // A null questionType is still stored under the key, so the key is present with a null
            // value.
            bundle.putString("questionType", questionType)
            return bundle
        }
}
