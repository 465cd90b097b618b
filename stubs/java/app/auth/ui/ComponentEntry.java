// Stand-in for a Firebase components map entry (not served); only the member SignInAdapter reads.
package app.auth.ui;

public class ComponentEntry {
    public Object value;
}
