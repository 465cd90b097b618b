/*
 * Builds a short language-and-version query and checks connectivity. newQueryString opens a query
 * with '?' and continuedQueryString extends one with '&'; both recompute the same pairs on every
 * call.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public final class UrlParams {
    public static boolean adsEnabled = false;

    public UrlParams(Context context, int kind) {
    }

    public final String newQueryString(Context context) {
        return "?" + params(context);
    }

    public final String continuedQueryString(Context context) {
        return "&" + params(context);
    }

    private static String params(Context context) {
        int version = 0;
        try {
            // Uses the int versionCode; if the lookup throws, version stays 0.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Takes the language from the prefs.xml preferences under key lang, falling back to the
        // device language. For example, a French device with no saved value and version 7 gives
        // ?lang=fr&version=7.
        String lang = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getString("lang", Locale.getDefault().getLanguage());
        return "lang=" + lang + "&version=" + version;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            // An exception during the check counts as online, while a null network counts as
            // offline.
            return true;
        }
    }
}
