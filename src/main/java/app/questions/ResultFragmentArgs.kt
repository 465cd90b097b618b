/*
 * Parses the result screen's navigation arguments from a bundle, requiring questionType to be
 * present and defaulting fromFragment to "other" when absent.
 */
package app.questions

import androidx.navigation.NavArgs

import android.os.Bundle

data class ResultFragmentArgs(
  val questionType: String?,
  val fromFragment: String = "other"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultFragmentArgs {
      bundle.classLoader = ResultFragmentArgs::class.java.classLoader
      val __questionType : String?
      if (bundle.containsKey("questionType")) {
        // questionType may be present with a null value; only a missing key is rejected.
        __questionType = bundle.getString("questionType")
      } else {
        throw IllegalArgumentException("Required argument \"questionType\" is missing and does not have an android:defaultValue")
      }
      val __fromFragment : String?
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getString("fromFragment")
        // A present-but-null fromFragment fails instead of falling back to the default.
        if (__fromFragment == null) {
          throw IllegalArgumentException("Argument \"fromFragment\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fromFragment = "other"
      }
      return ResultFragmentArgs(__questionType, __fromFragment)
    }
  }
}
