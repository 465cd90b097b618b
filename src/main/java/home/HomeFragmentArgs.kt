package home

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Typed holder for the home screen's "type" navigation argument, read out of a Bundle.
 */
data class HomeFragmentArgs(val type: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            // A missing key gives the literal string "null", not a Kotlin null, while a key
            // present with a null value gives null.
            val type = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                "null"
            }
            return HomeFragmentArgs(type)
        }
    }
}
