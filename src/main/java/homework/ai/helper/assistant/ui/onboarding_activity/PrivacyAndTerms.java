package homework.ai.helper.assistant.ui.onboarding_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import homework.ai.helper.assistant.R;

public class PrivacyAndTerms extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getString(getIntent().hasExtra("termsofuse") ? R.string.terms_url : R.string.privacy_url);
        if (isNetworkAvailable(this)) {
            webView.loadUrl(url);
        } else {
            createNoInternetDialog(this, webView, url).show();
        }
    }

    public final boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public final AlertDialog createNoInternetDialog(Context context, WebView webView, String url) {
        return new AlertDialog.Builder(context).setCancelable(false)
                .setTitle(R.string.web_error_title)
                .setMessage(R.string.web_no_network)
                .setPositiveButton(R.string.web_retry, (dialog, which) -> {
                    if (isNetworkAvailable(context)) {
                        webView.loadUrl(url);
                    } else {
                        createNoInternetDialog(context, webView, url).show();
                    }
                })
                .setNegativeButton(R.string.web_back, (dialog, which) -> finish())
                .create();
    }
}
