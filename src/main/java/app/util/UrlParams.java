package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.premium.PremiumIdFetcher;

/**
 * The query string the app's pages and servers get: app id, version and language.
 */
public final class UrlParams {
    public static int versionCode;
    public final Object premiumFetcher = new PremiumIdFetcher();
    private String versionName = "";

    public UrlParams(Context context, int kind) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getQueryParams(Context context) {
        return "&" + params(context);
    }

    public final String getAssistantQueryParams(Context context) {
        return "?" + params(context);
    }

    public final String buildQuery(Context context) {
        return "?" + params(context);
    }

    private String params(Context context) {
        String lang = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");
        return "appname=" + context.getPackageName() + "&version=" + versionName + "&versioncode=" + versionCode + "&lang=" + lang;
    }
}
