/*
 * Handles a dialog button that leaves the current screen. Type 0 relaunches the billing manager's
 * activity with its own intent. Any other type moves from the onboarding activity to MainActivity.
 * The target must match the type: an ActivityRestarter for 0, an OnBoardingMainActivity otherwise.
 * Failures in either branch are logged.
 */
package app.onboarding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import alerts.ActivityRestarter;
import homework.ai.helper.assistant.ui.main.MainActivity;
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

public final class RestartDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;

    public RestartDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                ActivityRestarter restarter = (ActivityRestarter) target;
                try {
                    // The billing manager's context must be an Activity. Its intent is captured
                    // before finish so that the same screen starts again.
                    Intent intent = ((Activity) ((BillingManager) restarter.billing).context).getIntent();
                    ((Activity) ((BillingManager) restarter.billing).context).finish();
                    ((BillingManager) restarter.billing).context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                OnBoardingMainActivity activity = (OnBoardingMainActivity) target;
                try {
                    // MainActivity is started before the onboarding activity finishes, so pressing
                    // back does not return to onboarding.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
