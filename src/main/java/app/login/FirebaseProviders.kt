/*
 * Wraps Firebase singleton lookups in a no-argument function, so callers can hold a provider and
 * fetch the instance only when it is invoked.
 */
package app.login

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Kind 0 yields the FirebaseAuth instance; every other kind yields FirebaseFirestore.getInstance().
 */
class FirebaseProviders(
    private val kind: Int,
) : () -> Any {
    /**
     * Returns Any, so callers must cast the result to the Firebase type they expect.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> FirebaseAuth.getInstance()
            else -> FirebaseFirestore.getInstance()
        }

    companion object {
        val authProvider = FirebaseProviders(0)
        val firestoreProvider = FirebaseProviders(1)
    }
}
