package app.onboarding;

import android.content.SharedPreferences;
import android.webkit.WebView;

import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

/**
 * Kind 2 pushes the stored prices into the onboarding page with setIAPValues; kinds 0 and 1 (a back
 * press on the loaded page) call the page's handleSkip('back').
 */
public final class PageLoadRunnable implements Runnable {
    public final OnBoardingMainActivity activity;
    public final int kind;

    public PageLoadRunnable(OnBoardingMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebView webView = activity.webView;
        if (kind != 2) {
            webView.loadUrl("javascript:handleSkip('back')");
            return;
        }
        SharedPreferences prefs = activity.prefs;
        // lifetime is "price||micros", monthly and 6month "price b;b micros", the intro "price:micros:period"
        String lifetime = prefs.getString("lifetime", "");
        if (!lifetime.isEmpty()) {
            webView.loadUrl("javascript:setIAPValues('lifetime','" + lifetime + "')");
        }
        for (String key : new String[]{"monthly", "6month"}) {
            String[] price = prefs.getString(key, "").split("b;b");
            if (price.length > 1) {
                webView.loadUrl("javascript:setIAPValues('" + key + "','" + price[0] + "'," + price[1] + ")");
            }
        }
        for (String key : new String[]{"monthly_period", "6month_period", "6month_trial"}) {
            String value = prefs.getString(key, "");
            if (!value.isEmpty()) {
                webView.loadUrl("javascript:setIAPValues('" + key + "','" + value + "')");
            }
        }
        String[] intro = prefs.getString("6monthIntroprice", "").split(":");
        if (intro.length > 1) {
            webView.loadUrl("javascript:setIAPValues('6month_intro','" + intro[0] + "','" + intro[1] + "')");
        }
        String introPeriod = prefs.getString("sixmonth_period", "");
        if (!introPeriod.isEmpty()) {
            webView.loadUrl("javascript:setIAPValues('6month_intro_period','" + introPeriod + "')");
        }
    }
}
