// Stand-in for the one-time-offer screen of the maker's own library module (not served): a plain offer page;
// closing it (back) calls the close callback MainActivity handed it, which sets the daily offer reminder.
package com.aravind.onetimepurchase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;
import purchase.OneTimePurchaseCallbacks;

public class PremiumOneTime extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView offer = new TextView(this);
        offer.setText("One-time offer for " + getIntent().getStringExtra("packageId"));
        setContentView(offer);
    }

    @Override
    public void onBackPressed() {
        OneTimePurchaseCallbacks.getCloseCallback().scheduleDailyNotification();
        super.onBackPressed();
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public AlertDialog createNoInternetDialog(Context context, WebView webView, String url) {
        return new AlertDialog.Builder(context).setMessage("No internet connection").create();
    }
}
