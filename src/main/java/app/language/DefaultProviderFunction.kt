package app.language

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * The shared Firebase Analytics instance, for by lazy(...).
 */
object DefaultProviderFunction : () -> FirebaseAnalytics {
    override fun invoke(): FirebaseAnalytics {
        return Firebase.analytics
    }
}
