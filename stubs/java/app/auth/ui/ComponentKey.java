// Stand-in for a Firebase components class key (not served); SignInAdapter only uses its class.
package app.auth.ui;

public class ComponentKey {
}
