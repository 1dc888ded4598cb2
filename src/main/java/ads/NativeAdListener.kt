package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Told how a native ad load or an ad shown for a screen ends. Every method has an empty default,
 * so a screen implements only what it reacts to.
 */
interface NativeAdListener {
    fun onAdLoaded(ad: NativeAd) {}
    fun onAdFailed(error: String) {}
    fun onAdError(error: String?) {}
    fun showNativeAd(ad: NativeAd) {}
    fun onAdClicked(provider: String) {}
    fun onAdPaid(ad: NativeAd) {}
    fun onAdImpression(ad: NativeAd) {}
    fun onAdHidden(provider: String) {}
    fun onAdShown(provider: String) {}
    fun onAdRefreshed(ad: NativeAd) {}
    fun onAdShowed(screenName: String?) {}
    fun onAdDismissed(screenName: String?) {}
    fun onBannerReady(isReady: Boolean, screenName: String?) {}
}
