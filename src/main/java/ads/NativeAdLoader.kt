package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Loads one native ad into a screen's ad place; the place is hidden when none loads. */
class NativeAdLoader(private val activity: Activity) {

    fun loadNativeAd(
        nativeAdContainer: View, adFrame: ViewGroup, layout: NativeLayout, nameAd: String,
        from: Int, positionFrom: String, showShimmer: Boolean
    ) = NativeAdManager.loadInto(activity, nativeAdContainer, adFrame, nameAd)
}
