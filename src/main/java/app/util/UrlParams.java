package app.util;

import android.content.Context;

import app.premium.PremiumIdFetcher;
import common.BaseValues;

/**
 * BaseValues' query in the forms the onboarding pages and the premium-ids request append, with
 * the client that fetches the premium ids.
 */
public final class UrlParams {
    public static long versionCode;
    public final Object premiumFetcher = new PremiumIdFetcher();
    private final BaseValues baseValues;

    public UrlParams(Context context, int kind) {
        baseValues = new BaseValues(context, kind);
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getQueryParams(Context context) {
        return "&" + baseValues.getUrlParams(context).substring(1);
    }

    public final String getAssistantQueryParams(Context context) {
        return baseValues.getUrlParams(context);
    }
}
