package ads

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Test
    fun theFetchServesTheAppsDefaultsAndWakesTheWaitingScreen() {
        RemoteConfig.interstitialClickCount = 0
        RemoteConfig.homeCtaColor = ""
        var initialized = 0
        RemoteConfig.accessor.whenInitialized(object : RemoteConfigListener {
            override fun onRemoteConfigInitialized() { initialized++ }
            override fun onRemoteConfigInitializationFailed() {}
        })

        RemoteConfig().fetchRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(15, RemoteConfig.interstitialClickCount)
        assertEquals("#3E66CD", RemoteConfig.homeCtaColor)
        assertTrue(RemoteConfig.accessor.isRemoteConfigEnabled())
        assertEquals(1, initialized)
    }
}
