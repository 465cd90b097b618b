// Stand-in for Firestore's FirebaseAppCheckTokenProvider (not served); ListenerDispatcher only locks on it.
package auth;

public class AppCheckTokenProvider {
}
