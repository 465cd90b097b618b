package app.premium2

import android.os.Bundle
import androidx.navigation.NavDirections
import homework.ai.helper.assistant.R

// Navigation action from the profile screen to the login screen.

data class ProfileToLoginAction(val questionType: String?) : NavDirections {
    /**
     * The action id and the "questionType" bundle key must match the navigation graph's action and
     * argument name.
     */
    override val actionId: Int get() = R.id.profileToLogin
    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("questionType", questionType) }

    /**
     * This replaces the data class's generated toString.
     */
    override fun toString(): String = "ActionProfileFragmentToLoginFragment(questionType=$questionType)"
}
