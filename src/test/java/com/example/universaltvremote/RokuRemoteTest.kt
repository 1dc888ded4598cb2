package com.example.universaltvremote

import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import app.resources.ViewIds
import androidx.navigation.fragment.NavHostFragment
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.activity.StartFlow
import dialogs.PremiumDialog
import helpers.RemoteFragmentHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.example.universaltvremote.core.RemoteApplication
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.tv.StandInTv
import utils.ConnectionManager
import java.time.Duration

/** The Roku remote, opened from the app's start on a connection to the stand-in Roku on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RemoteApplication::class)
class RokuRemoteTest {
    private fun openRoku(): Pair<MainActivity, RokuFragment> {
        StandInTv.start()
        MainActivity.premiumDialogShown = false // once a process: each test is a new start
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // The connection key is built from the kind "roku" and the address, and it is set before
        // navigating so it is in place when RokuFragment starts.
        ConnectionManager.setConnection(RemoteFragmentHelper(activity).buildKey("roku", "127.0.0.1"))
        host.navController.navigate(R.id.rokuFragment)
        // Twenty idle steps of 100 ms move the main looper 2 seconds forward. This lets navigation
        // and the fragment's posted work run before its views are used.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return activity to host.childFragmentManager.primaryNavigationFragment as RokuFragment
    }

    private fun awaitOnTheTv(vararg events: String) =
        StartFlow.await("${events.toList()}") { StandInTv.received().containsAll(events.toList()) }

    @Test
    fun homeKeyReachesTheTv() {
        val (_, roku) = openRoku()
        roku.binding.buttonFour.performClick()
        awaitOnTheTv("roku POST /keypress/home")
    }

    @Test
    fun keyboardOpensThePaywallForAnUnpaidUserWhoHasUsedItBefore() {
        val (activity, roku) = openRoku()
        // With an earlier open recorded, the rokuKeyboard click is expected to add a PremiumDialog
        // to the activity's fragments.
        roku.preferences.recordKeyboardOpen()
        roku.binding.rokuKeyboard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is PremiumDialog })
    }

    @Test
    fun keyboardSendsEachTypedLetterToTheTv() {
        val (_, roku) = openRoku()
        roku.binding.rokuKeyboard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(ViewIds.inputField)
        // Only events after this count are examined, so keys sent earlier in the test are ignored.
        val before = StandInTv.received().size
        "thequickbrownfox?".forEach { input.append(it.toString()) }
        val typed = "thequickbrownfox?".map { "roku POST /keypress/LIT_$it" }
        val letters = { StandInTv.received().drop(before).filter { it.startsWith("roku POST /keypress/LIT_") } }
        StartFlow.await("$typed") { letters().size == typed.size }
        // Letters typed in a row reach the TV in the order they were typed.
        assertEquals(typed, letters())
    }

    @Test
    fun touchpadOpensThePaywallForAnUnpaidUserWhoHasUsedItBefore() {
        val (activity, roku) = openRoku()
        roku.preferences.recordTouch()
        // cardHeader is clicked first, then a touch-down at (10, 10) is sent to bottomCard. With a
        // touch recorded before, that touch is expected to open PremiumDialog.
        roku.binding.cardHeader.performClick()
        roku.binding.bottomCard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is PremiumDialog })
    }
}
