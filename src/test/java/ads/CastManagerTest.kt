/*
 * Checks how CastManager drives a screen's callback. A premium user with ads enabled gets
 * onFailure only. A free user whose interstitial loads no ad gets onDismissed once from
 * showInterstitial and onSkipped from show.
 */
package ads

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CastManagerTest {

    /**
     * JUnit makes a new instance for each test, so the activity and the calls list start fresh
     * every time.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /** A screen's callback that, like the screens, leaves on one method only. */
    private val saveScreen = object : CastManager.Callback {
        override fun onSuccess() { calls.add("success") }
        override fun onFailure() { calls.add("failure") }
    }

    @After
    fun reset() {
        // Premium and ads-enabled state is static and is cleared after each test so it cannot leak
        // between them.
        BillingHelper.isPremium = false
        AdSessionManager.setAdsEnabled(false)
    }

    @Test
    fun aPremiumUserGetsNoInterstitialAndTheScreenGoesOn() {
        BillingHelper.isPremium = true
        AdSessionManager.setAdsEnabled(true)

        CastManager.showAd(activity, "ad-unit", true, false, "save_remote", saveScreen)

        // An exact list match proves that onFailure ran once and onSuccess never ran.
        assertEquals(listOf("failure"), calls)
    }

    @Test
    fun aFreeUsersInterstitialThatLoadsNoAdStillRunsTheCallbackOnce() {
        AdSessionManager.setAdsEnabled(true)
        var dismissed = 0
        val dismissOnly = object : CastManager.Callback {
            // Only onDismissed is overridden, so any other Callback method falls back to its
            // default and records nothing.
            override fun onDismissed() { dismissed++ }
        }

        // apply sets the fetched flag to true before it is passed in.
        CastManager.showInterstitial(activity, RemoteConfig.remoteConfigFetched.apply { value = true }, true, false, "ir_remote", dismissOnly)
        CastManager.show(activity, true, true, false, "feedback", object : CastManager.CastCallback {
            override fun onSkipped() { calls.add("skipped") }
            override fun onFinished() { calls.add("finished") }
        })

        assertEquals(1, dismissed)
        // show must take the skipped path, not the finished one, and call it once.
        assertEquals(listOf("skipped"), calls)
    }
}
