/*
 * Navigation directions from login to the result screen; each read of arguments builds a new
 * Bundle holding questionType and fromFragment, which defaults to "login".
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavDirections
import homework.ai.helper.assistant.R

data class ToResultAction(
    val questionType: String?,
    val fromFragment: String = "login",
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_loginFragment_to_resultFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("questionType", this.questionType)
            result.putString("fromFragment", this.fromFragment)
            return result
        }

    override fun toString(): String =
        "ActionLoginFragmentToResultFragment(questionType=$questionType, fromFragment=$fromFragment)"
}
