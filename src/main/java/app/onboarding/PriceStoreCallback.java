/*
 * Receives a joined price string through PriceCallback and writes its parts into the onboarding
 * activity's preferences. Further work is handed to the activity's handler, so that follow-up runs
 * on the handler's thread rather than inside this call.
 */
package app.onboarding;

import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

import app.iap.async.TaskRunner;

/**
 * Stores a price string in the activity's preferences. Mode 0 writes the six-month keys, mode 2
 * the six-month introductory offer and any other mode the monthly keys. It then posts the split
 * parts (mode 2: a push of the stored prices) to the activity's handler.
 */
public final class PriceStoreCallback
implements PriceCallback {

    public final OnBoardingMainActivity activity;
    public final int mode;

    public PriceStoreCallback(OnBoardingMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPriceReceived(String prices) {
        // the values arrive joined by "c;c": price, billing period and (six months only) trial period
        switch (this.mode) {
            case 2: {
                // the six-month introductory offer: "price:micros:period"
                try {
                    // The whole string is stored unsplit first; the period is saved only when
                    // there are at least three colon-separated parts, e.g. "a:b:c" stores c.
                    activity.prefs.edit().putString("6monthIntroprice", prices).apply();
                    String[] parts = prices.split(":");
                    if (parts.length > 2) {
                        activity.prefs.edit().putString("sixmonth_period", parts[2]).apply();
                    }
                    // Posted even with fewer than three parts, but skipped if a preference write
                    // above throws.
                    activity.handler.post(new PageLoadRunnable(activity, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Although written before case 0, default only runs for modes other than 0 and 2; its
            // returns keep it from falling through into case 0.
            default: {
                OnBoardingMainActivity activity = this.activity;
                try {
                    // A string without the separator yields one part, so reading index 1 below
                    // throws and is caught, leaving monthly_period unchanged while the task is
                    // still posted.
                    String[] parts = prices.split("c;c");
                    try {
                        if (parts[0] != null) {
                            activity.prefs.edit().putString("monthly", parts[0]).apply();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (parts[1] != null) {
                            activity.prefs.edit().putString("monthly_period", parts[1]).apply();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The split parts are handed to a TaskRunner with code 26 and posted rather
                    // than run here, so it executes on the handler's thread.
                    activity.handler.post(new TaskRunner(26, this, parts, false));
                    return;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            case 0: {
                OnBoardingMainActivity activity = this.activity;
                // Unlike the default branch, this split is outside any try, so a null string
                // throws out of onPriceReceived.
                String[] parts = prices.split("c;c");
                try {
                    if (parts[0] != null) {
                        activity.prefs.edit().putString("6month", parts[0]).apply();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The length checks store only the parts present, e.g. "Ac;cB" splits into two
                    // parts, storing 6month and 6month_period but no 6month_trial.
                    if (parts.length > 1) {
                        if (parts[1] != null) {
                            activity.prefs.edit().putString("6month_period", parts[1]).apply();
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (parts.length > 2) {
                        if (parts[2] != null) {
                            activity.prefs.edit().putString("6month_trial", parts[2]).apply();
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                // The six-month parts go to a TaskRunner with code 23, posted to the handler like
                // the monthly case.
                activity.handler.post(new TaskRunner(23, this, parts, false));
                return;
            }
        }
    }
}
