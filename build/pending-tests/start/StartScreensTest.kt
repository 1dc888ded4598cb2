package com.example.universaltvremote.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import ads.BillingHelper
import ads.RemoteConfig
import app.resources.ViewIds
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.AdManager
import java.time.Duration

/** The app from its launcher activity: the splash's routing, the premium screen, the settings' theme switch. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun onlineWithRemoteConfig() {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        RemoteConfig().fetchRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launch(intent: Intent = Intent(context, MainActivity::class.java)): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The splash counts to 100 in steps of a few milliseconds, then waits up to a second.
        repeat(80) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        return activity
    }

    /** The start after the first-run language pick: MainActivity again, with isOnBoarding, and legacy off. */
    private fun launchHome(): MainActivity {
        AdManager(context).setLegacy(false)
        return launch(Intent(context, MainActivity::class.java).putExtra("isOnBoarding", true))
    }

    /** Home, then the top-bar button given; checks the screen it leads to. */
    private fun openFromHome(button: Int, screen: Int): MainActivity {
        val activity = launchHome()
        activity.findViewById<android.view.View>(button).performClick()
        activity.settle()
        assertEquals(screen, activity.destination())
        return activity
    }

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    private fun MainActivity.settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    @Test
    fun splashSendsAFirstRunToOnboardingAndTheReturnFromTheLanguagePickerHome() {
        assertEquals(R.id.onboardingDestination, launch().destination())

        // Done on the first-run language screen restarts the activity with isOnBoarding.
        assertEquals(R.id.homeFragment, launchHome().destination())
    }

    @Test
    fun premiumScreenShowsFallbackPricesAndAPurchaseLeavesTheUserUnpaid() {
        val activity = openFromHome(ViewIds.tabPagerAnimation, R.id.premiumFragment)
        assertEquals("$2.99 - Billed weekly", activity.findViewById<TextView>(ViewIds.playerCardTextTwo).text.toString())

        activity.findViewById<android.view.View>(ViewIds.playerCardCardOne).performClick()
        activity.settle()
        assertFalse(BillingHelper.isPremium())
        assertEquals(R.id.premiumFragment, activity.destination())
    }

    @Test
    fun settingsDarkThemeSwitchTurnsNightModeOnAndKeepsIt() {
        val activity = openFromHome(ViewIds.tabPagerButton, R.id.settingsFragment)

        activity.findViewById<CompoundButton>(ViewIds.themeSwitch).isChecked = true
        activity.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(context.getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE).getBoolean(Constant.THEME, false))
    }
}
