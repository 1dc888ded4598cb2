/*
 * Fills a screen's ad place either with a fixed-size banner built here or with a native ad through
 * NativeAdManager; parent is the place that is shown or hidden and container holds the ad view.
 * loadBanner shows parent only once a banner has loaded, and hides it for premium users or after a
 * failed load. The three native methods make the same call under different names.
 */
package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Fills one screen's ad place with a banner or a native ad; the place is hidden when none loads. */
class BannerAdLoader(private val activity: Activity) {

    fun loadBanner(parent: View, container: ViewGroup, adUnitId: String) {
        // Clears any earlier ad first, even on the premium path, so repeated calls do not stack ad
        // views in the container.
        container.removeAllViews()
        if (BillingHelper.isPremium) {
            parent.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                parent.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                container.removeView(adView)
                parent.visibility = View.GONE
            }
        }
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun load(parent: View, container: ViewGroup, adUnitId: String) =
        NativeAdManager.loadInto(activity, parent, container, adUnitId)

    fun loadNative(parent: View, container: ViewGroup, adUnitId: String) = load(parent, container, adUnitId)

    fun loadNativeAd(parent: View, container: ViewGroup, adUnitId: String) = load(parent, container, adUnitId)
}
