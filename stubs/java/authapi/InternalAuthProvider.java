// Stand-in for Firebase Auth's InternalAuthProvider (not served); ListenerDispatcher only casts to it.
package authapi;

public interface InternalAuthProvider {
}
