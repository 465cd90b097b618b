// Stand-in for Crashlytics' FileStore (not served); only the member SignInAdapter reads.
package files;

public class AppDirectories {
    public Object filesDir;
}
