package app.onboarding;

/**
 * Where the premium-ids and splash-offer servers are; the System properties "premiumIds.server" and
 * "splash.server" override the defaults.
 */
public final class ServerSettings {
    public static String premiumIdsServer() {
        return System.getProperty("premiumIds.server", "https://api.example");
    }

    public static String splashServer() {
        return System.getProperty("splash.server", "https://vendor.example");
    }
}
