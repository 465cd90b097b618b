/*
 * Dialog click listener that finishes the given context as an Activity whatever button was
 * pressed. A failure, such as a context that is not an Activity, is only printed.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class FinishActivityListener
implements DialogInterface.OnClickListener {

    public final Context context;
    public final int mode;

    public FinishActivityListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        // Every value of mode, not just 0 and 1, reaches the same finish call, so neither mode nor
        // the which argument changes the outcome.
        switch (mode) {
            case 0: {
                // A context that is not an Activity throws ClassCastException here, which is
                // caught and printed instead of escaping the click.
                try {
                    ((Activity) context).finish();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 1: {
                try {
                    ((Activity) context).finish();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            default: {
                try {
                    ((Activity) context).finish();
                    return;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
        }
    }
}
