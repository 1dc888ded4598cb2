/*
 * Shows interstitial ads between screens. Each show-style entry point funnels into present.
 * present turns the screen's ad setting into a yes or no, then shows either the ad preloaded by
 * initCast or one loaded on the spot, and showLoaded reports whether it was shown and dismissed.
 * The entry points differ only in which callback type they answer and how they map that result
 * onto it. The shared state is the one preloaded ad, the last activity and callback given to
 * initCast, and AdSessionManager's interstitialShown flag, which showLoaded sets after each
 * dismissal.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

/**
 * Interstitial ads between screens, and the network checks they rest on. Each entry point asks
 * for one interstitial and always answers the caller's callback: "not shown" at once when the
 * user is premium, ads are off, there is no network or no ad loads, else "closed" when the shown
 * ad is dismissed, so the screen's navigation goes on either way.
 *
 * The second argument of every entry point is the screen's ad setting: an ad unit id (String),
 * an on/off flag (Boolean) or the remote-config fetched flag (LiveData<Boolean>).
 */
object CastManager {

    /** Work started for an ad flow; MainActivity cancels it when it is destroyed. */
    var castJob: Job? = null

    /**
     * Returns the object itself, so code written against an instance accessor reaches the same
     * singleton.
     */
    val instance: CastManager get() = this

    /**
     * Holds at most one interstitial loaded ahead; present takes it and clears the field before
     * showing, so each preloaded ad is shown no more than once.
     */
    private var preloaded: InterstitialAd? = null
    /**
     * The callback last given to initCast or setCallback; prepare hands it back to initCast, which
     * stores it again.
     */
    private var pendingCallback: Any? = null

    /** Callbacks of a screen's ad flow. Unhandled outcomes fall back as the defaults show. */
    interface Callback {
        fun onAdFailed() = onFailed()
        fun onFailed() = onFailure()
        fun onFailure() = onCancelled()
        fun onCancelled() = onDismissed()
        fun onAdClosed() = onCompleted()
        fun onCompleted() = onSuccess()
        fun onSuccess() = onFinished()
        fun onFinished() = onDisconnected()
        fun onDisconnected() = onComplete()
        fun onComplete() = a()
        fun a() = onDismissed()
        fun onDismissed() = onSkip()
        fun onSkip() = b()
        fun b() {}
        fun c() = a()
        fun onInit() {}
        fun onStarted() {}
        fun onBackPressed() {}
    }

    /**
     * An unhandled onAdFailed falls through to onAdClosed, so a listener that overrides only
     * onAdClosed goes on after either outcome.
     */
    interface AdListener {
        fun onAdFailed() = onAdClosed()
        fun onAdClosed() {}
    }

    /**
     * Load failure and close both fall through onBackPressed to onAdDismissed, so overriding
     * onAdDismissed alone handles either result.
     */
    interface AdCallback {
        fun onAdFailedToLoad() = onBackPressed()
        fun onAdClosed() = onBackPressed()
        fun onBackPressed() = onAdDismissed()
        fun onAdDismissed() {}
        fun onAdShown() {}
        fun onAdNotShown() {}
        fun onClosed() {}
        fun onBackPressedWithEmpty() {}
    }

    /**
     * This object's entry points call only onConnected and onStopped, and their defaults pass on
     * to onBackConfirmed and onBackDismissed.
     */
    interface Listener {
        fun onStopped() = onBackDismissed()
        fun onBackDismissed() {}
        fun onConnected() = onBackConfirmed()
        fun onBackConfirmed() {}
        fun onBackDenied() {}
        fun onConfirm() {}
        fun onCancel() {}
        fun onDismissed() {}
        fun onDisconnected() {}
        fun onDisconnectedAndExit() {}
        fun onAttached() {}

        /** Listeners registered for connection events. */
        companion object {
            val listeners = mutableListOf<Listener>()
            /**
             * A listener already in the list is not added again, so registering it twice leaves
             * one entry, and one removeListener call drops it.
             */
            fun addListener(listener: Listener) { if (listener !in listeners) listeners.add(listener) }
            fun removeListener(listener: Listener) { listeners.remove(listener) }
        }
    }

    interface CastCallback {
        fun onSkipped() {}
        fun onFinished() {}
        fun onStarted() {}
    }

    interface NativeAdListener {
        fun onConnected() {}
        fun onDisconnected() {}
        fun onError() {}
    }

    /**
     * True when the active network reports internet capability. False when the connectivity
     * service or the active network's capabilities cannot be had, as when there is no active
     * network.
     */
    fun isCastSupported(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun hasAvailableDevices(context: Context) = isCastSupported(context)

    /** Whether this user may be shown ads now. */
    fun canShowAds(context: Context) =
        !BillingHelper.isPremium && AdSessionManager.canShowFullScreenAd() && isCastSupported(context)

    fun isCastAvailable(context: Context) = canShowAds(context)

    /** The interstitial loaded ahead, if any. */
    fun currentRoute(): Any? = preloaded

    /**
     * Only stores the callback for a later prepare; no load starts here.
     */
    fun setCallback(callback: Any?) {
        pendingCallback = callback
    }

    /** Loads the splash interstitial ahead of connect, on the activity initCast last saw. */
    fun prepare() {
        // Does nothing before initCast has run, or once that activity has been collected, since
        // only a weak reference is kept.
        val activity = lastActivity?.get() ?: return
        initCast(activity, RemoteConfig.splashInterstitialAdId, "splash", pendingCallback)
    }

    /**
     * Weak, so this long-lived object does not keep a finished activity in memory.
     */
    private var lastActivity: WeakReference<Activity>? = null

    /**
     * Records the activity and callback even when ads cannot show, so a later prepare still has
     * them. The load result only fills or clears preloaded and is never shown from here.
     */
    fun initCast(activity: Activity, adId: String, screenName: String, callback: Any?) {
        lastActivity = WeakReference(activity)
        pendingCallback = callback
        if (!canShowAds(activity)) return
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) { preloaded = ad }
            // A failed load clears preloaded even if an earlier load had filled it.
            override fun onAdFailedToLoad(error: LoadAdError) { preloaded = null }
        })
    }

    fun connect(activity: Activity, adId: String, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, listener: Listener) =
        present(activity, adId, screenName) { shown -> if (shown) listener.onConnected() else listener.onStopped() }

    fun showInterstitial(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: Callback) =
        present(activity, config, screenName) { shown -> callback.end(shown) }

    fun showInterstitial(activity: Activity, config: Any?, showAd: Boolean, isPlaced: Boolean, screenName: String, callback: AdCallback) =
        present(activity, config, screenName) { shown -> callback.end(shown) }

    /**
     * The listener is given screenName with either outcome.
     */
    fun showInterstitial(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: ads.NativeAdListener) =
        present(activity, config, screenName) { shown ->
            if (shown) callback.onAdDismissed(screenName) else callback.onAdFailed(screenName)
        }

    /**
     * The result is dropped, so callback runs once whether or not an ad showed.
     */
    fun showInterstitial(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: () -> Unit) =
        present(activity, config, screenName) { callback() }

    fun showAd(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: Callback) =
        present(activity, config, screenName) { shown -> callback.end(shown) }

    fun showAd(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: AdListener) =
        present(activity, config, screenName) { shown -> if (shown) callback.onAdClosed() else callback.onAdFailed() }

    fun show(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: Callback) =
        present(activity, config, screenName) { shown -> callback.end(shown) }

    fun show(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: CastCallback) =
        present(activity, config, screenName) { shown -> if (shown) callback.onFinished() else callback.onSkipped() }

    fun showInterstitialAd(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: Listener) =
        present(activity, config, screenName) { shown -> if (shown) callback.onConnected() else callback.onStopped() }

    fun showInterstitialAd(activity: Activity, config: Any?, skipIfShowing: Boolean, showLoader: Boolean, screenName: String, callback: AdCallback) =
        present(activity, config, screenName) { shown -> callback.end(shown) }

    fun showCastDialog(activity: Activity, config: Any?, isInterstitial: Boolean, isCompulsory: Boolean, screenName: String, callback: Callback) =
        present(activity, config, screenName) { shown -> callback.end(shown) }

    /**
     * Here isAd is the ad setting, and adUnitId fills present's screen-name slot.
     */
    fun launchAd(activity: Activity, isAd: Any?, isNonFirstSession: Boolean, isEdgeToEdge: Boolean, adUnitId: String, callback: Callback) =
        present(activity, isAd, adUnitId) { shown -> callback.end(shown) }

    fun startCasting(activity: Activity, config: Any?, isFromMirrorCasting: Boolean, openedFromPlay: Boolean, screenName: String, callback: Callback) =
        present(activity, config, screenName) { shown -> callback.end(shown) }

    fun startCasting(activity: Activity, adId: String, showLoading: Boolean, force: Boolean, screenName: String, onStateChange: () -> Unit) =
        present(activity, adId, screenName) { onStateChange() }

    /**
     * Shown maps to onAdClosed and not shown to onAdFailed, and each then runs down the
     * interface's default chain.
     */
    private fun Callback.end(shown: Boolean) = if (shown) onAdClosed() else onAdFailed()

    private fun AdCallback.end(shown: Boolean) = if (shown) onAdClosed() else onAdFailedToLoad()

    /**
     * Shows one interstitial for the screen and then calls onResult once: true after the shown
     * ad is dismissed, false at once when no ad is shown.
     */
    private fun present(activity: Activity, config: Any?, screenName: String, onResult: (Boolean) -> Unit) {
        // Worked cases: true, or a LiveData holding true, go ahead. A LiveData not yet set (value
        // null) or holding false, an empty string, null and any other type all count as off.
        val wanted = when (config) {
            is Boolean -> config
            is LiveData<*> -> config.value == true
            is String -> config.isNotEmpty()
            else -> false
        }
        // Answers false synchronously, before present returns, so a caller must not count on the
        // callback arriving later.
        if (!wanted || !canShowAds(activity)) {
            onResult(false)
            return
        }
        // Only a String setting names the ad unit; a Boolean or LiveData setting falls back to the
        // generic interstitial id.
        val adUnitId = config as? String ?: RemoteConfig.genericInterstitialAdId
        // The preloaded ad is taken and cleared before use, whatever id it was loaded with, so two
        // quick calls cannot both show it.
        val ready = preloaded
        preloaded = null
        if (ready != null) {
            showLoaded(activity, ready, onResult)
            return
        }
        // With nothing preloaded, a fresh load is shown as soon as it arrives, and a failed load
        // answers false.
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) = showLoaded(activity, ad, onResult)
            override fun onAdFailedToLoad(error: LoadAdError) = onResult(false)
        })
    }

    private fun showLoaded(activity: Activity, ad: InterstitialAd, onResult: (Boolean) -> Unit) {
        // A load can finish after the screen has gone, so nothing is shown on a finishing or
        // destroyed activity, and the caller still hears false.
        if (activity.isFinishing || activity.isDestroyed) {
            onResult(false)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // No other interstitial until the capping time has passed.
                AdSessionManager.interstitialShown = true
                // Posted on the main looper, so the flag clears on the UI thread. A capping value
                // of 30, for example, keeps full-screen ads off for 30,000 ms after the dismissal.
                Handler(Looper.getMainLooper()).postDelayed(
                    { AdSessionManager.interstitialShown = false },
                    RemoteConfig.interstitialCapping * 1000
                )
                // Runs after the capping flag is set, so a screen that asks for another ad from
                // inside this callback is answered false.
                onResult(true)
            }

            // A failure to show answers false and starts no capping time.
            override fun onAdFailedToShowFullScreenContent(error: AdError) = onResult(false)
        }
        ad.show(activity)
    }
}
