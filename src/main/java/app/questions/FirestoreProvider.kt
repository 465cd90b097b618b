/*
 * Supplies the shared FirebaseFirestore instance each time it is called as a no-argument function.
 */
package app.questions

import com.google.firebase.firestore.FirebaseFirestore

object FirestoreProvider : Function0<FirebaseFirestore> {
    override fun invoke() = FirebaseFirestore.getInstance()
}
