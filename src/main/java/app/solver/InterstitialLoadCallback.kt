/*
 * Reacts to the result of an interstitial ad load on behalf of the activity. A loaded ad is shown
 * at once, after a FullScreenAdCallback is attached so its dismissal reaches the view model. A
 * failed load is logged, and the mode decides whether another load is made.
 */
package app.solver

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import homework.ai.helper.assistant.ui.main.MainActivity
import logging.AppLog

class InterstitialLoadCallback(private val activity: MainActivity, private val mode: Int) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AppLog.logger.debug("Ad Loaded")
        // Mode 0 maps to 0 and every other mode to 1.
        interstitialAd.fullScreenContentCallback = when (mode) {
            0 -> FullScreenAdCallback(activity, 0)
            else -> FullScreenAdCallback(activity, 1)
        }
        interstitialAd.show(activity)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        AppLog.logger.error(adError.toString())
        // Only mode 0 reloads and any other mode just logs, so a chain started in mode 0 ends
        // after at most two load attempts.
        when (mode) {
            0 -> {
                // first failure retries once with a callback that does not retry again
                val request = AdRequest.Builder().build()
                InterstitialAd.load(
                    activity,
                    "/6499/example/interstitial",
                    request,
                    InterstitialLoadCallback(activity, 1)
                )
            }

            else -> {}
        }
    }
}
