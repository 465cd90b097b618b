/*
 * Receives lifecycle events for a full-screen ad shown over MainActivity and mostly just logs
 * them. Only dismissal changes state: it sets cameraLiveData to true on the activity's view model,
 * so that flag's observers react once the ad is gone. A failure to show leaves the flag unchanged.
 */
package app.solver

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import homework.ai.helper.assistant.ui.main.MainActivity
import logging.AppLog

class FullScreenAdCallback(private val activity: MainActivity, val mode: Int) : FullScreenContentCallback() {
    override fun onAdClicked() {
        AppLog.logger.debug("Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        AppLog.logger.debug("Ad dismissed fullscreen content.")
        activity.mainViewModel.cameraLiveData.value = true
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppLog.logger.error("Ad failed to show fullscreen content.")
    }

    override fun onAdImpression() {
        AppLog.logger.debug("Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        AppLog.logger.debug("Ad showed fullscreen content.")
    }
}
