// Stand-in for Google Mobile Ads' initialisation listener (play-services-ads, not served here).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

/** Stand-in: the state of the ad adapters after initialising; there are none here. */
class InitializationStatus
