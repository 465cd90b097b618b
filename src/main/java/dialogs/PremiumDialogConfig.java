package dialogs;

/**
 * What a premium-plan dialog's buttons need: the app's preferences, a context and the BillingManager.
 */
public final class PremiumDialogConfig {
    public final Object prefs;
    public final Object context;
    public final Object billing;

    public PremiumDialogConfig(Object prefs, Object context, Object billing) {
        this.prefs = prefs;
        this.context = context;
        this.billing = billing;
    }
}
