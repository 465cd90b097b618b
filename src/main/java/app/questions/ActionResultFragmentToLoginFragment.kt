/*
 * Describes the result-to-login navigation action, passing the nullable question type as its only
 * argument.
 */
package app.questions

import androidx.navigation.NavDirections

import android.os.Bundle

import homework.ai.helper.assistant.R

data class ActionResultFragmentToLoginFragment(
  val questionType: String?
) : NavDirections {
  override val actionId: Int = R.id.action_result_fragment_to_loginFragment

  /**
   * A new bundle is built on each read.
   */
  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putString("questionType", this.questionType)
      return bundle
    }
}
