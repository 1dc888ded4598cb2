/*
 * Checks that AdManager's flags persist across new instances built on the same application
 * context: the first-session flag, the premium flag, and an audio permission state. The audio
 * state moves from asked once to ask in settings after a second markRequested call.
 */
package prefs

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstSessionFlagIsKeptForTheNextInstance() {
        assertTrue(AdManager(context).isFirstSession())
        AdManager(context).setFirstSession(false)
        assertFalse(AdManager(context).isFirstSession())
    }

    @Test
    fun isNotPremiumUntilBillingReportsAPurchase() {
        val store = AdManager(context)
        assertFalse(store.checkPremium())
        store.setPremium(true)
        assertTrue(AdManager(context).checkPremium())
    }

    @Test
    fun audioPermissionGoesToSettingsAfterTwoRequests() {
        val store = AdManager(context)
        store.markRequested()
        assertEquals(AdManager.AUDIO_ASKED_ONCE, store.getAudioPermissionState())
        store.markRequested()
        assertEquals(AdManager.AUDIO_ASK_IN_SETTINGS, store.getAudioPermissionState())
    }
}
