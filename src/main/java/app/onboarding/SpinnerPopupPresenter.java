/*
 * Serves two roles chosen by mode. Modes 0 to 2 come from the five-argument constructor and make
 * it a dialog click listener. That listener asks the owning screen whether a network is available,
 * then loads a url into a WebView or shows the screen's no-connection dialog. Mode 3 comes from
 * the spinner constructor. There its N_2 methods build, show and dismiss a single-choice
 * AlertDialog over the spinner's adapter, and a click selects the item in the spinner and closes
 * the dialog. Each field holds a different type depending on the mode.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.aravind.onetimepurchase.PremiumOneTime;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;
import homework.ai.helper.assistant.ui.onboarding_activity.PrivacyAndTerms;

import o.N_2;

public final class SpinnerPopupPresenter
implements DialogInterface.OnClickListener,
        N_2 {
    /**
     * The activity in modes 0 to 2, the spinner in mode 3; each branch casts it to the type its
     * mode expects.
     */
    public final KeyEvent.Callback owner;
    /**
     * Holds the WebView in modes 0 to 2 and the ListAdapter in mode 3.
     */
    public Object adapter;
    /**
     * Holds the Context in modes 0 to 2; in mode 3 it holds the shown AlertDialog, or null when
     * none is open.
     */
    public Object dialog;

    public final int mode;
    /**
     * The url in modes 0 to 2, the dialog title in mode 3.
     */
    public CharSequence prompt;

    // modes 0 to 2: opens the url in the web view, or shows the owner's dialog when it can't
    public SpinnerPopupPresenter(AppCompatActivity activity, Context context, WebView webView, String url, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.dialog = context;
        this.adapter = webView;
        this.prompt = url;
    }

    @Override
    public boolean a() {
        Dialog shownDialog = (AlertDialog) this.dialog;
        // True only while a dialog exists and is showing.
        return shownDialog != null ? shownDialog.isShowing() : false;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public void c(int horizontalOffset) {
        // Offsets and popup backgrounds do not apply to a dialog, so these setters only log and
        // change nothing.
        Log.e("AppCompatSpinner", "Cannot set horizontal offset for MODE_DIALOG, ignoring");
    }

    @Override
    public CharSequence d() {
        return this.prompt;
    }

    @Override
    public void dismiss() {
        AppCompatDialog shownDialog = (AlertDialog) this.dialog;
        if (shownDialog != null) {
            shownDialog.dismiss();
            // Clearing the field makes later a() calls return false and later dismiss() calls do
            // nothing.
            this.dialog = null;
        }
    }

    @Override
    public Drawable e() {
        return null;
    }

    @Override
    public void f(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public void h(Drawable drawable) {
        Log.e("AppCompatSpinner", "Cannot set popup background for MODE_DIALOG, ignoring");
    }

    @Override
    public void j(int verticalOffset) {
        Log.e("AppCompatSpinner", "Cannot set vertical offset for MODE_DIALOG, ignoring");
    }

    @Override
    public void k(int offset) {
        Log.e("AppCompatSpinner", "Cannot set horizontal (original) offset for MODE_DIALOG, ignoring");
    }

    @Override
    public void l(int textDirection, int textAlignment) {
        // Without an adapter no dialog is built or shown.
        if ((ListAdapter) this.adapter == null) {
            return;
        }
        AppCompatSpinner spinner = (AppCompatSpinner) this.owner;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(spinner.getPopupContext());
        CharSequence title = this.prompt;
        if (title != null) {
            builder.setTitle(title);
        }
        ListAdapter listAdapter = (ListAdapter) this.adapter;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        // The spinner's current position is pre-checked, and item clicks come back to onClick,
        // where mode 3 takes the default branch.
        builder.setSingleChoiceItems(listAdapter, selectedItemPosition, this);
        AlertDialog alertDialog = builder.create();
        // Stored before show so that a() and dismiss() can reach the dialog.
        this.dialog = alertDialog;
        View listView = alertDialog.getListView();
        // Applied after create(), which builds the dialog's list view.
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        ((AlertDialog) this.dialog).show();
    }

    @Override
    public int n() {
        return 0;
    }

    @Override
    public void o(ListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Modes 0 to 2 differ only in the screen type cast from owner and the dialog method called
        // when there is no network.
        switch (this.mode) {
            case 2: {
                Context context = (Context) this.dialog;
                PremiumOneTime premiumOneTime = (PremiumOneTime) this.owner;
                boolean available;
                try {
                    // If the network check throws, the click is printed and does nothing further.
                    available = premiumOneTime.isNetworkAvailable(context);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
                String url = (String) this.prompt;
                WebView webView = (WebView) this.adapter;
                try {
                    if (available) {
                        webView.loadUrl(url);
                    } else {
                        premiumOneTime.createNoInternetDialog(context, webView, url).show();
                    }
                } catch (Exception exception) {
                    // A failed load or dialog is printed rather than escaping the click handler.
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                Context context = (Context) this.dialog;
                PrivacyAndTerms privacyAndTerms = (PrivacyAndTerms) this.owner;
                boolean available;
                try {
                    available = privacyAndTerms.isNetworkAvailable(context);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
                String url = (String) this.prompt;
                WebView webView = (WebView) this.adapter;
                try {
                    if (available) {
                        webView.loadUrl(url);
                    } else {
                        privacyAndTerms.createNoInternetDialog(context, webView, url).show();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 0: {
                Context context = (Context) this.dialog;
                OnBoardingMainActivity onBoardingActivity = (OnBoardingMainActivity) this.owner;
                boolean available;
                try {
                    available = onBoardingActivity.isNetworkAvailable(context);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
                String url = (String) this.prompt;
                WebView webView = (WebView) this.adapter;
                try {
                    if (available) {
                        webView.loadUrl(url);
                    } else {
                        onBoardingActivity.createNetworkDialog(context, webView, url).show();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                // Reached in mode 3: the clicked position becomes the spinner's selection, and an
                // item click with its adapter id is forwarded only when an item-click listener is
                // set; the popup then closes.
                AdapterView spinner = (AppCompatSpinner) this.owner;
                spinner.setSelection(which);
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(null, which, ((ListAdapter) this.adapter).getItemId(which));
                }
                this.dismiss();
                return;
            }
        }
    }

    public SpinnerPopupPresenter(AppCompatSpinner spinner) {
        // Mode 3 sends clicks to the default branch; adapter, dialog and prompt start null until
        // o(), l() and f() set them.
        this.mode = 3;
        this.owner = spinner;
    }
}
