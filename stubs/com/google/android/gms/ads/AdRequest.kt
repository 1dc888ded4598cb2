// Stand-in for Google Mobile Ads' request, error and listener types (play-services-ads, not
// served here). No ad server is reachable, so every load ends in NO_FILL.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError

class LoadAdError : AdError() {
    companion object {
        /** The answer every load gets here: no ad to serve. */
        fun noFill() = LoadAdError()
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}
