// Stand-in for Crashlytics' SettingsProvider (not served); SignInAdapter only passes it.
package support;

public interface SettingsSource {
}
