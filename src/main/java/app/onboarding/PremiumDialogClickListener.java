/*
 * Turns a tap on a premium-purchase dialog button into a billing request. The type given at
 * construction picks which preference key supplies the plan id. The dialog is then dismissed, and
 * the config's billing manager connects to that plan with the label "6month" or "monthly". The
 * target must be a PremiumDialogConfig whose prefs, context and billing fields hold a
 * SharedPreferences, a Context and a BillingManager, because every branch casts them to those
 * types.
 */
package app.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import dialogs.PremiumDialogConfig;

public final class PremiumDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 reads six_month_premiumId and 2 reads monthly_premiumId. 1
     * and every other value read six_month_premiumId_intro.
     */
    public final int type;
    public final Object target;
    public PremiumDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                PremiumDialogConfig sixMonthConfig = (PremiumDialogConfig) target;
                // getClass() throws NullPointerException on a null target, so a null config fails
                // before the dialog is dismissed or billing is touched.
                sixMonthConfig.getClass();
                dialogInterface.dismiss();
                // The stored preference value wins. The literal is used only when the key has
                // never been written.
                String sixMonthPlanId = ((SharedPreferences) sixMonthConfig.prefs).getString("six_month_premiumId", "6month_premium_ios4");
                Context sixMonthContext = (Context) sixMonthConfig.context;
                ((BillingManager) sixMonthConfig.billing).connect(sixMonthContext, sixMonthPlanId, "6month");
                break;
            case 1:
                PremiumDialogConfig introConfig = (PremiumDialogConfig) target;
                introConfig.getClass();
                dialogInterface.dismiss();
                String introPlanId = ((SharedPreferences) introConfig.prefs).getString("six_month_premiumId_intro", "6month_premium_yearly_annual_india");
                Context introContext = (Context) introConfig.context;
                ((BillingManager) introConfig.billing).connect(introContext, introPlanId, "6month");
                break;
            case 2:
                PremiumDialogConfig monthlyConfig = (PremiumDialogConfig) target;
                monthlyConfig.getClass();
                // Only the monthly branch catches its own exceptions, so a failed cast or connect
                // here is logged instead of propagating out of the click handler.
                try {
                    dialogInterface.dismiss();
                    Context monthlyContext = (Context) monthlyConfig.context;
                    String monthlyPlanId = ((SharedPreferences) monthlyConfig.prefs).getString("monthly_premiumId", "monthly_premium_ios4");
                    ((BillingManager) monthlyConfig.billing).connect(monthlyContext, monthlyPlanId, "monthly");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Any type other than 0, 1 or 2 lands here and follows the same key, label and
                // connect call as type 1.
                extracted(dialogInterface, ((PremiumDialogConfig) target));
                break;
        }
    }

    private static void extracted(DialogInterface dialogInterface, PremiumDialogConfig config) {
        config.getClass();
        dialogInterface.dismiss();
        String premiumPlanId = ((SharedPreferences) config.prefs).getString("six_month_premiumId_intro", "6month_premium_yearly_annual_india");
        ((BillingManager) config.billing).connect((Context) config.context, premiumPlanId, "6month");
    }
}
