/*
 * Builds the query string the app's server pages receive, and checks whether a network is
 * connected.
 */
package common

import android.content.Context
import android.net.ConnectivityManager
import java.util.Locale

/**
 * The query every server page of the app gets, and the network check.
 */
class BaseValues(context: Context, private val kind: Int) {
    /**
     * Reads the version code and the saved language on every call, and the result starts with '?'.
     * For example, version 12, no saved language and country US give
     * ?appname=…&versionCode=12&lang=en&country=US&devtype=p.
     */
    fun getUrlParams(context: Context): String {
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        return "?appname=${context.packageName}&versionCode=$versionCode" +
            "&lang=${prefs.getString("languageset", "en")}&country=${Locale.getDefault().country}" +
            "&devtype=p"
    }

    companion object {
        @JvmStatic
        fun isAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network counts as not connected.
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
