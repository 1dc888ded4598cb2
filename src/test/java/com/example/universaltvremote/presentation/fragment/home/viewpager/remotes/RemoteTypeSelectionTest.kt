/*
 * Tests RemoteTypeSelectionFragment alone in a bare FragmentActivity. Its NavHostController runs
 * the app's graph with PlainNavigator as the fragment navigator, so navigation only changes the
 * controller's current destination. Starting from the SMART_REMOTE type, tapping the IR button and
 * confirming in the dialog must store IR_REMOTE and move to irCheckFragment.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.resources.ViewIds
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.PairingPreferences

@RunWith(RobolectricTestRunner::class)
class RemoteTypeSelectionTest {

    /** Stands for the app's fragment navigator: records the destination without building the screen. */
    @Navigator.Name("fragment")
    class PlainNavigator : Navigator<NavDestination>() {
        /**
         * The base Navigator's navigate just returns the destination, so the controller records it
         * and no fragment is created.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun confirmedIrTypeIsRecordedAndLeadsToTheIrCheck() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, so the activity and the fragment's views inflate under
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val nav = NavHostController(activity).apply {
            // Added before setGraph, since inflating the graph looks up a navigator named
            // "fragment" and fails without one.
            navigatorProvider.addNavigator(PlainNavigator())
            setGraph(R.xml.nav_graph)
            navigate(ViewIds.setupDestination)
        }
        val fragment = RemoteTypeSelectionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Attaching the controller to the fragment's root view makes the fragment's nav-controller
        // lookups find it.
        Navigation.setViewNavController(fragment.requireView(), nav)

        // Starting from SMART_REMOTE means the IR_REMOTE value asserted below can only come from
        // the confirm click.
        PairingPreferences.saveRemoteType(Constant.SMART_REMOTE)
        fragment.requireView().findViewById<android.view.View>(ViewIds.irButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(ViewIds.itemCardActionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Constant.IR_REMOTE, PairingPreferences.getRemoteType())
        assertEquals(ViewIds.irCheckFragment, nav.currentDestination?.id)
    }
}
