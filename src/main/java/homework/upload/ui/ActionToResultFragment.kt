/*
 * Describes one navigation step to the result screen. actionId picks the navigation action, and
 * arguments builds a new Bundle on every read holding questionType and fromFragment. equals,
 * hashCode and toString all use these same two values, so two instances built with the same
 * fromFragment compare equal.
 */
package homework.upload.ui

import androidx.navigation.NavDirections
import android.os.Bundle
import homework.ai.helper.assistant.R

// Navigation action to the result screen with questionType and fromFragment arguments.
class ActionToResultFragment(
   val fromFragment: String,
) : NavDirections {
   /**
    * Always "scan", because it is a val with a fixed initializer; only fromFragment differs
    * between instances.
    */
   val questionType: String? = "scan"

   override val actionId: Int = R.id.action_uploadHomeworkFragment_to_resultFragment

   /**
    * A new Bundle is built on each read, so changes a caller makes to one Bundle do not show up in
    * later reads.
    */
   override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("questionType", questionType)
      result.putString("fromFragment", this.fromFragment)
      return result
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToResultFragment) return false
      if (questionType != other.questionType) return false
      if (fromFragment != other.fromFragment) return false
      return true
   }

   override fun hashCode(): Int {
      var result = questionType?.hashCode() ?: 0
      result = 31 * result + fromFragment.hashCode()
      return result
   }

   override fun toString(): String {
      return "ActionUploadHomeworkFragmentToResultFragment(questionType=" + questionType + ", fromFragment=" + this.fromFragment + ")"
   }
}
