/*
 * Navigation directions from login to home, carrying an optional type string that arguments packs
 * into a fresh Bundle under the key "type" on each read.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavDirections
import homework.ai.helper.assistant.R

data class ToHomeAction(
    val type: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_loginFragment_to_homeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("type", this.type)
            return result
        }

    override fun toString(): String = "ActionLoginFragmentToHomeFragment(type=$type)"
}
