/*
 * Routes navigations inside the premium WebView by testing the requested URL for substrings in a
 * fixed order, where the first match wins. Matched commands are handled natively: closing the page
 * through script, injecting price data, going back, opening the privacy or terms screen, starting
 * a purchase through the activity's helper, or showing a toast. Most handled branches return true,
 * so the WebView does not load the URL, and everything else reaches the default WebViewClient
 * decision.
 */
package app.premium

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import homework.ai.helper.assistant.data.models.PremiumResponse
import homework.ai.helper.assistant.data.models.SetIAPData
import homework.ai.helper.assistant.data.models.ToastResponse
import homework.ai.helper.assistant.ui.onboarding_activity.PrivacyAndTerms
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog

class PremiumWebViewClient(
    val webView: WebView,
    val activity: PremiumNewActivity
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        AppLog.tree.log("Url loaded ${request?.url}")
        // A null request becomes the string "null", which matches no branch and so reaches the
        // final super call.
        val urlStr = request?.url.toString()

        // Returning true blocks URLs on this host without loading anything.
        if (urlStr.contains("https://stories.vendor.example")) return true

        if (urlStr.contains("navigate-back")) {
            try {
                // Closing is delegated to the page's closePage() script, and a failure is only
                // logged.
                webView.loadUrl("javascript:closePage()")
            } catch (ex: Exception) {
                AppLog.tree.error(ex)
            }
            return true
        }

        // This test runs before the privacy, terms and purchase tests, so a URL containing
        // "refresh" is treated as a price request even if it also contains those words.
        if (urlStr.contains("refresh")) {
            try {
                // Each price entry is display text, then "b;b", then a number. A stored preference
                // replaces the default only if it contains that separator, so a malformed saved
                // value keeps the default.
                var monthlyStr = "₹590.00b;b590000000"
                val storedMonth = activity.sharedPreferences.getString("monthly", monthlyStr)
                if (storedMonth != null && storedMonth.contains("b;b")) {
                    monthlyStr = activity.sharedPreferences.getString("monthly", monthlyStr).toString()
                }

                var sixMonthStr = "₹1,650.00b;b1650000000"
                val storedSix = activity.sharedPreferences.getString("6month", sixMonthStr)
                if (storedSix != null && storedSix.contains("b;b")) {
                    sixMonthStr = activity.sharedPreferences.getString("6month", sixMonthStr).toString()
                }

                // Month is filled from the "6month" entry and Monthly from the "monthly" entry.
                // Part 0 becomes the value and part 1 is parsed to Long, which throws on a
                // non-numeric part and lands in the catch.
                val monthObj = SetIAPData.Month(
                    value = sixMonthStr.split("b;b")[0],
                    realValue = sixMonthStr.split("b;b")[1].toLong()
                )
                val monthlyObj = SetIAPData.Monthly(
                    value = monthlyStr.split("b;b")[0],
                    realValue = monthlyStr.split("b;b")[1].toLong()
                )
                val iapData = SetIAPData(monthObj, monthlyObj)

                // Because the coroutine runs in lifecycleScope, it is cancelled along with the
                // activity. It waits 2000 ms, then passes the serialized JSON to the page's
                // setIAPData.
                activity.lifecycleScope.launch {
                    delay(2000)
                    val jsonPayload = Json.encodeToString(SetIAPData.serializer(), iapData)
                    AppLog.tree.log("premium page javascript:setIAPData($jsonPayload)")
                    webView.loadUrl("javascript:setIAPData($jsonPayload)")
                }
                return true
            } catch (ex: Exception) {
                AppLog.tree.error(ex)
            }
            // The URL is still consumed when building the price data fails.
            return true
        }

        // These two branches go back but do not return true, so the result comes from the super
        // call at the end.
        if (urlStr.contains("close-premium")) {
            activity.onBackPressed()
        } else if (urlStr.contains("premiumpopsettings")) {
            activity.onBackPressed()
        } else if (urlStr.contains("privacy")) {
            try {
                // The privacy and terms branches open the same PrivacyAndTerms screen and differ
                // only by the extra key they set.
                val privacyIntent = Intent(activity, PrivacyAndTerms::class.java)
                privacyIntent.putExtra("privacy", "privacy")
                activity.startActivity(privacyIntent)
            } catch (ex: Exception) {
                AppLog.tree.error(ex)
                ex.printStackTrace()
            }
            return true
        } else if (urlStr.contains("terms")) {
            try {
                val termsIntent = Intent(activity, PrivacyAndTerms::class.java)
                termsIntent.putExtra("termsofuse", "termsofuse")
                activity.startActivity(termsIntent)
            } catch (ex: Exception) {
                AppLog.tree.error(ex)
                ex.printStackTrace()
            }
            return true
        } else if (urlStr.contains("/premium/")) {
            try {
                val rawUrl = request?.url
                val encoded = rawUrl.toString()
                // URLDecoder turns "+" into a space, so pluses are escaped first to keep them
                // literal. For example, "a+b%20c" decodes to "a+b c".
                val resolvedStr = URLDecoder.decode(
                    encoded.replace("+", "%2B"),
                    Charsets.UTF_8.displayName()
                )
                val jsonStr = resolvedStr.substringAfter("/premium/")

                val premiumResponse = Json.decodeFromString(PremiumResponse.serializer(), jsonStr)

                // Any other iap value, including null, buys the six-month product. Product ids
                // come from preferences with built-in fallbacks, and a null helper skips the
                // purchase without any message.
                if (premiumResponse.iap == "monthly") {
                    activity.webClientHelper?.connect(
                        activity,
                        activity.sharedPreferences.getString("monthly_premiumId", "monthly_premium_ios4"),
                        "monthly"
                    )
                } else {
                    activity.webClientHelper?.connect(
                        activity,
                        activity.sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4"),
                        "6month"
                    )
                }
            } catch (ex: Exception) {
                AppLog.tree.error(ex)
            }
            return true
        } else if (urlStr.contains("show-toast")) {
            try {
                val rawT = request?.url
                val encodedT = rawT.toString()
                val resolvedT = URLDecoder.decode(encodedT.replace("+", "%2B"), Charsets.UTF_8.displayName())
                // This uses the same decoding as the purchase branch. If "show-toast/" with a
                // slash is absent, substringAfter returns the whole decoded URL for parsing.
                val jsonT = resolvedT.substringAfter("show-toast/")

                val toastResponse = Json.decodeFromString(ToastResponse.serializer(), jsonT)

                Toast.makeText(activity, toastResponse.message, Toast.LENGTH_SHORT).show()
            } catch (ex: Exception) {
                AppLog.tree.error(ex)
            }
            return true
        }

        // URLs that match no command reach this line and get the default handling.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
