package ads

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.AdLoader
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native ads loaded ahead for the screens that show them (home, onboarding, language), and the
 * drawing of a loaded ad into a screen's ad container. Premium users get no load: the listener is
 * told at once that the load failed, and a container given no ad is hidden.
 */
object NativeAdManager {

    val instance: NativeAdManager get() = this

    var currentHomeAd: NativeAd? = null
    var isHomeLoading = false
    var callback: NativeAdListener? = null

    var fullScreenAd: NativeAd? = null
    var isFullScreenLoading = false
    var onboardingAd: NativeAd? = null

    @JvmField
    var loadedNativeAd: NativeAd? = null
    var isAdLoading = false

    fun getLoadedNativeAd() = loadedNativeAd
    fun isNativeAdLoading() = isAdLoading
    fun setNativeAdListener(listener: NativeAdListener?) { callback = listener }
    fun setAdListener(listener: NativeAdListener?) { callback = listener }

    fun preloadHomeAd(context: Context, adId: String, tag: String) {
        isHomeLoading = true
        isAdLoading = true
        load(context, adId) { ad ->
            isHomeLoading = false
            isAdLoading = false
            currentHomeAd = ad
            loadedNativeAd = ad
            tell(ad)
        }
    }

    /** The onboarding screens' form: the ad id is the home one from remote config. */
    fun preloadHomeAd(activity: Context, clickThreshold: Int, adType: String) =
        preloadHomeAd(activity, RemoteConfig.nativeHomeAdId, adType)

    fun preloadNativeAd(context: Context, adId: String, tag: String) {
        isAdLoading = true
        load(context, adId) { ad ->
            isAdLoading = false
            loadedNativeAd = ad
            tell(ad)
        }
    }

    fun preloadOnboardingAd(context: Context, adId: String, tag: String) =
        load(context, adId) { ad -> onboardingAd = ad }

    fun preloadFullScreenOnboardingAd(context: Context, adId: String, tag: String) {
        isFullScreenLoading = true
        load(context, adId) { ad ->
            isFullScreenLoading = false
            fullScreenAd = ad
        }
    }

    fun clearHomeAd() {
        currentHomeAd?.destroy()
        currentHomeAd = null
    }

    fun clearAds() {
        clearHomeAd()
        listOf(fullScreenAd, onboardingAd, loadedNativeAd).forEach { it?.destroy() }
        fullScreenAd = null
        onboardingAd = null
        loadedNativeAd = null
        callback = null
    }

    fun populateNativeAdView(ad: NativeAd?, context: Context, parent: View, container: ViewGroup, layout: NativeLayout) =
        draw(ad, context, parent, container, null)

    fun populateStyledNativeAdView(
        ad: NativeAd?, context: Context, parent: View, container: ViewGroup, layout: NativeLayout,
        ctaColor: String, ctaShape: Float
    ) = draw(ad, context, parent, container, ctaColor)

    fun showNativeAd(
        ad: NativeAd?, context: Context, parent: View, container: ViewGroup, layout: NativeLayout,
        primaryColor: String, secondaryColor: String
    ) = draw(ad, context, parent, container, primaryColor)

    /** Shows the ad's headline in the container, or hides the ad's place when there is no ad. */
    private fun draw(ad: NativeAd?, context: Context, parent: View, container: ViewGroup, color: String?) {
        container.removeAllViews()
        if (ad == null) {
            parent.visibility = View.GONE
            return
        }
        val text = TextView(context)
        text.text = ad.headline
        runCatching { Color.parseColor(color) }.getOrNull()?.let { text.setBackgroundColor(it) }
        container.addView(text)
        parent.visibility = View.VISIBLE
    }

    private fun tell(ad: NativeAd?) {
        val listener = callback ?: return
        if (ad != null) listener.onAdLoaded(ad) else listener.onAdFailed("no ad")
    }

    /** Asks the ad SDK for one native ad; onResult gets it, or null when none loads. */
    internal fun load(context: Context, adUnitId: String, onResult: (NativeAd?) -> Unit) {
        if (BillingHelper.isPremium) {
            onResult(null)
            return
        }
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad -> onResult(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = onResult(null)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Loads one native ad straight into a screen's container, hiding its place when none loads. */
    internal fun loadInto(context: Context, parent: View, container: ViewGroup, adUnitId: String, onResult: (Boolean) -> Unit = {}) =
        load(context, adUnitId) { ad ->
            draw(ad, context, parent, container, null)
            onResult(ad != null)
        }
}
