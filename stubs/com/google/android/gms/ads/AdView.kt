// Stand-in for Google Mobile Ads' banner view (play-services-ads, not served here): a load
// reports "no ad" to its listener at once.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize private constructor() {
    companion object {
        @JvmField val BANNER = AdSize()
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    fun setAdSize(size: AdSize) {}

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError.noFill())
    }
}
