/*
 * Describes the result-to-home navigation action and packs its nullable type into the argument
 * bundle.
 */
package app.questions

import androidx.navigation.NavDirections

import android.os.Bundle

import homework.ai.helper.assistant.R

data class ActionResultFragmentToHomeFragment(
  val type: String?
) : NavDirections {
  override val actionId: Int = R.id.action_resultFragment_to_home_fragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The key is stored even when type is null.
      bundle.putString("type", this.type)
      return bundle
    }
}
