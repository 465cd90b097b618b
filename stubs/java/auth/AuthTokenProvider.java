// Stand-in for Firestore's FirebaseAuthCredentialsProvider (not served); only the members ListenerDispatcher uses.
package auth;

import authapi.InternalAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

public class AuthTokenProvider {
    public InternalAuthProvider internalAuth;
    public FirebaseAuth.IdTokenListener tokenListener;

    public void refreshToken() {
    }
}
