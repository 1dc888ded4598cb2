/*
 * Passes the language screen's request to CastManager.showAd through an AdListener adapter. A
 * dismissed ad reaches onAdDismissed, and every other outcome reaches onAdFailed, which does
 * nothing unless overridden.
 */
package ads

import android.app.Activity

/** The language screen's interstitial: shown through CastManager, answered on Callback. */
object InterstitialAdManager {

    interface Callback {
        fun onAdDismissed()
        fun onAdFailed() {}
    }

    fun showInterstitial(
        activity: Activity, adId: String, skipIfShowing: Boolean, showLoader: Boolean,
        screenName: String, callback: Callback
    ) = CastManager.showAd(activity, adId, skipIfShowing, showLoader, screenName, object : CastManager.AdListener {
        override fun onAdClosed() = callback.onAdDismissed()
        override fun onAdFailed() = callback.onAdFailed()
    })
}
