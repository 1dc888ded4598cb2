/*
 * The home screen preloads a native ad and only then sets its listener. When no ad loads, that
 * listener still gets exactly one failure, the loading flag clears and no ad is held.
 */
package ads

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdManagerTest {

    @Test
    fun aHomeAdThatLoadsNoneTellsTheListenerSetAfterThePreload() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = mutableListOf<String>()

        // As the home screen does: preload first, then wait on the listener.
        NativeAdManager.preloadHomeAd(activity, RemoteConfig.homeNativeAdId, "home_")
        // The listener is attached after the preload on purpose, to check that a late listener
        // still hears the failure.
        NativeAdManager.callback = object : NativeAdListener {
            override fun onAdFailed(error: String) { failures.add(error) }
        }
        // Idling the main looper runs the load work that was posted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failures.size)
        assertFalse(NativeAdManager.isHomeLoading)
        assertNull(NativeAdManager.currentHomeAd)
    }
}
