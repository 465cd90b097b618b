/*
 * Implements three callbacks for OnBoardingMainActivity. As a PriceCallback, it uses kind to
 * choose which preference keys a received price string is stored under: 2 for lifetime, 3 for
 * monthly, and any other value for six months. As an activity-result callback, it records that the
 * notification permission was requested. As a task listener, it logs whether remote config
 * parameters were updated. kind matters only to the price callback.
 */
package app.onboarding;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

public final class OnBoardingCallback implements ActivityResultCallback, OnCompleteListener, PriceCallback {

    public final OnBoardingMainActivity activity;
    /**
     * Only onPriceReceived reads this. Values other than 2 and 3 fall to the six-month branch.
     */
    public final int kind;

    public OnBoardingCallback(OnBoardingMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Splits on the literal "c;c", which holds no regex metacharacters. Example: kind 3 with
     * "$4.99b;b4990000c;cP1M" stores "$4.99b;b4990000" under monthly and "P1M" under
     * monthly_period. A string without "c;c" stays one piece, so only the first key is written.
     * For kinds other than 2, a null str throws at split, and the exception is caught and printed.
     */
    @Override
    public void onPriceReceived(String str) {
        OnBoardingMainActivity mainActivity;
        switch (kind){
            case 2:
                mainActivity = this.activity;
                try {
                    mainActivity.prefs.edit().putString("lifetime", str).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                mainActivity = this.activity;
                try {
                    String[] values = str.split("c;c");
                    try {
                        if (values[0] != null) {
                            mainActivity.prefs.edit().putString("monthly", values[0]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (values.length > 1) {
                            if (values[1] != null) {
                                mainActivity.prefs.edit().putString("monthly_period", values[1]).apply();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                mainActivity = this.activity;
                try {
                    String[] values = str.split("c;c");
                    try {
                        if (values[0] != null) {
                            mainActivity.prefs.edit().putString("6month", values[0]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (values.length > 1) {
                            if (values[1] != null) {
                                mainActivity.prefs.edit().putString("6month_period", values[1]).apply();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A third piece exists only when the string has two "c;c" separators. It
                        // is stored as 6month_trial.
                        if (values.length > 2) {
                            if (values[2] != null) {
                                mainActivity.prefs.edit().putString("6month_trial", values[2]).apply();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // NotifyPermissionAsked is stored as true whatever the result. The cast runs outside the
        // try, so a result that is not a Boolean throws here.
        Boolean granted = (Boolean) o;

        try {
            this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("NotifyPermissionAsked", true)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Callback for the remote config update
    @Override
    public void onComplete(Task task) {
        // Only a successful task is read. Its Boolean result is logged, and a failed task leaves
        // no log entry.
        if (task.isSuccessful()) {
            boolean updated = ((Boolean) task.getResult()).booleanValue();
            Log.d("remoteconfig", "Config params updated: " + updated);
            FirebaseRemoteConfig.getInstance().getBoolean("introductoryIAP");
        }

    }

}
