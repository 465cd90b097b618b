package alerts;

import android.app.AlertDialog;

import app.onboarding.BillingManager;
import app.onboarding.RestartDialogClickListener;
import homework.ai.helper.assistant.R;

/**
 * After a first purchase, tells the user the app restarts for premium; the dialog's button restarts
 * the billing manager's activity.
 */
public final class ActivityRestarter implements Runnable {
    public final Object billing;
    public final int kind;

    public ActivityRestarter(Object billing, int kind) {
        this.billing = billing;
        this.kind = kind;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(((BillingManager) billing).activity)
                .setCancelable(false)
                .setMessage(R.string.premium_restart)
                .setPositiveButton(android.R.string.ok, new RestartDialogClickListener(this, 0))
                .show();
    }
}
