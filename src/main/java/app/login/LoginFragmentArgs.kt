/*
 * Reads the login screen's optional questionType argument from a navigation Bundle; a missing key
 * yields the literal text "null" rather than a Kotlin null.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LoginFragmentArgs(
  public val questionType: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.classLoader=LoginFragmentArgs::class.java.classLoader
      val questionType:String? =  if(bundle.containsKey("questionType")) bundle.getString("questionType") else "null"
      return LoginFragmentArgs(questionType)
    }
  }
}
