package com.example.universaltvremote.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ads.RemoteConfig
import app.resources.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.AdManager
import java.time.Duration

/** Starts the app from its launcher activity, online and with remote config served, and drives it. */
object StartFlow {
    val context: Context get() = RuntimeEnvironment.getApplication()

    fun online() {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        RemoteConfig().fetchRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun launch(intent: Intent = Intent(context, MainActivity::class.java)): MainActivity {
        online()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The splash counts to 100 in steps of a few milliseconds, then waits up to a second.
        repeat(80) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        return activity
    }

    /** The start after the first-run language pick: MainActivity again, with isOnBoarding, and legacy off. */
    fun launchHome(): MainActivity {
        AdManager(context).setLegacy(false)
        return launch(Intent(context, MainActivity::class.java).putExtra("isOnBoarding", true))
    }

    /** Home, then the top-bar button given; checks the screen it leads to. */
    fun openFromHome(button: Int, screen: Int): MainActivity {
        val activity = launchHome()
        activity.findViewById<View>(button).performClick()
        settle()
        assertEquals(screen, destination(activity))
        return activity
    }

    fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Runs the main looper (its clock moved on by [step] each pass) until [done]; fails after [timeoutMs]. */
    fun await(what: String, timeoutMs: Long = 10_000, step: Duration = Duration.ZERO, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
        }
    }

    fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
}
