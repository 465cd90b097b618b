package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import homework.ai.helper.assistant.ui.main.MainActivity;
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

/**
 * The onboarding pages' links: "buy-premium/lifetime", "buy-premium/monthly" or
 * "buy-premium/6month" buys that plan, "skip-onboarding" leaves onboarding for the main screen.
 */
public final class OnboardingWebViewClient extends WebViewClient {
    public final OnBoardingMainActivity activity;
    public final Context context;
    public final SharedPreferences prefs;
    public final String deepLink;
    public boolean pageLoadedFinished;

    public OnboardingWebViewClient(OnBoardingMainActivity activity, Context context, SharedPreferences prefs, String deepLink) {
        this.activity = activity;
        this.context = context;
        this.prefs = prefs;
        this.deepLink = deepLink;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageLoadedFinished = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.contains("buy-premium/")) {
            String plan = url.substring(url.indexOf("buy-premium/") + "buy-premium/".length());
            String premiumId;
            if (plan.equals("lifetime")) {
                premiumId = prefs.getString("lifeTime_premiumId", "rstream_premium__iap_ios4");
            } else if (plan.equals("monthly")) {
                premiumId = prefs.getString("monthly_premiumId", "monthly_premium_ios4");
            } else {
                plan = "6month";
                premiumId = prefs.getString("six_month_premiumId", "6month_premium_ios4");
            }
            activity.billingManager.connect(context, premiumId, plan);
            return true;
        }
        if (url.contains("skip-onboarding")) {
            prefs.edit().putBoolean("appOpened", true).apply();
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!deepLink.isEmpty()) {
                intent.putExtra("link", deepLink);
            }
            activity.startActivity(intent);
            activity.finish();
            return true;
        }
        return false;
    }
}
