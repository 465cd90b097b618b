/*
 * Holds the three required navigation arguments of the bookmark view screen and rebuilds them from
 * a Bundle. Parsing fails fast: a key that is absent, or present but holding null, throws
 * IllegalArgumentException, so a returned object always has three non-null strings.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookmarkViewFragmentArgs(
    val uid: String,
    val question: String,
    val markdown: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookmarkViewFragmentArgs {
            // Sets the loader from this class before any key is read from the Bundle.
            bundle.classLoader = BookmarkViewFragmentArgs::class.java.classLoader
            val uid: String?
            if (bundle.containsKey("uid")) {
                uid = bundle.getString("uid")
                requireNotNull(uid) { "Argument \"uid\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
            }

            val question: String?
            if (bundle.containsKey("question")) {
                question = bundle.getString("question")
                requireNotNull(question) { "Argument \"question\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
            }

            val markdown: String?
            if (bundle.containsKey("markdown")) {
                markdown = bundle.getString("markdown")
                requireNotNull(markdown) { "Argument \"markdown\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"markdown\" is missing and does not have an android:defaultValue")
            }

            // Each string is passed through unchanged, and an empty string is accepted.
            return BookmarkViewFragmentArgs(uid, question, markdown)
        }
    }
}
