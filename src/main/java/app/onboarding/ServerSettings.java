package app.onboarding;

/**
 * Where the premium-ids server is; the System property "premiumIds.server" overrides the default.
 */
public final class ServerSettings {
    public static String premiumIdsServer() {
        return System.getProperty("premiumIds.server", "https://api.example");
    }
}
