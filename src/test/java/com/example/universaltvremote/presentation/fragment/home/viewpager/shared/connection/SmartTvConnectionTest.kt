package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.resources.ViewIds
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.activity.StartFlow
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv.SmartTvRemoteFragment
import com.connectsdk.discovery.DiscoveryManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.example.universaltvremote.core.RemoteApplication
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.tv.StandInTv
import utils.ConnectionManager
import utils.PairingPreferences
import java.time.Duration

/**
 * The smart-TV jobs from the app's start: the launcher activity runs, the device picker
 * (ConnectableDevicesFragment, which the component injects; the graph names it under no id, so
 * the test adds it as deviceListDestination) connects to the stand-in TV on 127.0.0.1, and the
 * remote screen drives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RemoteApplication::class)
class SmartTvConnectionTest {
    private fun await(what: String, done: () -> Boolean) = StartFlow.await(what, 15_000, Duration.ofMillis(50), done)

    private lateinit var host: NavHostFragment
    private val nav: NavController get() = host.navController
    private val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    private fun openDevicePicker(): ConnectableDevicesFragment {
        StandInTv.start()
        System.setProperty("connectsdk.hosts", "127.0.0.1")
        System.setProperty("firetv.url", "http://%s:${System.getProperty("firetv.port", "8009")}/")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        await("the start screens") { nav.currentDestination != null }
        val picker = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java))
            .apply { id = ViewIds.deviceListDestination; setClassName(ConnectableDevicesFragment::class.java.name) }
        nav.graph.addDestination(picker)
        nav.navigate(picker.id)
        await("the device picker") { screen is ConnectableDevicesFragment }
        return screen as ConnectableDevicesFragment
    }

    @After
    fun forgetTheTv() {
        listOf("standin.tv.services", "standin.tv.model").forEach { System.clearProperty(it) }
        ConnectionManager.setConnection(null)
        ConnectionManager.setDevice(null)
    }

    /** The app's start to home; a key on its remote page, with no TV connected, leads to the TV list. */
    private fun openTvListFromTheHomeRemote(): RemoteConnectionsFragment {
        StandInTv.start()
        val activity = StartFlow.launchHome()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val page = screen!!.childFragmentManager.fragments.filterIsInstance<SmartTvRemoteFragment>().first()
        page.binding.homeButton.performClick()
        await("the TV list") { screen is RemoteConnectionsFragment }
        return screen as RemoteConnectionsFragment
    }

    @Test
    fun samsungPickedFromTheListTheHomeRemoteLeadsToTakesTheHomeKey() {
        System.setProperty("standin.tv.services", "Samsung")
        System.setProperty("standin.tv.model", "UE43TU7000") // a T series: the websocket remote
        val list = openTvListFromTheHomeRemote().binding.recyclerView
        await("the TV in the list") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        await("the remote screen") { screen is SmartTvRemoteFragment && "samsung paired, new token" in StandInTv.received() }

        (screen as SmartTvRemoteFragment).binding.homeButton.performClick()
        await("the key on the TV") { "samsung KEY_HOME" in StandInTv.received() }
    }

    @Test
    fun typingAnAndroidTvsIpAndThePinItShowsPairsWithIt() {
        openTvListFromTheHomeRemote().binding.primaryButton.performClick()
        val ipDialog = ShadowDialog.getLatestDialog()
        ipDialog.findViewById<EditText>(ViewIds.formInput).setText("127.0.0.1")
        ipDialog.findViewById<View>(ViewIds.formConfirmButton).performClick()
        await("the PIN on the TV") { "androidtv pairing, PIN shown" in StandInTv.received() }

        val pinDialog = ShadowDialog.getLatestDialog()
        pinDialog.findViewById<EditText>(ViewIds.editText1).setText(StandInTv.shownPin())
        pinDialog.findViewById<View>(ViewIds.pinButton).performClick()
        await("the pairing") { "androidtv paired" in StandInTv.received() && !pinDialog.isShowing }
    }

    @Test
    fun connectingByIpToTheRokuThenPressingHomeOnTheRemoteReachesTheTv() {
        PairingPreferences.setDeviceType(Constant.ROKU)
        val picker = openDevicePicker()
        picker.binding.secondaryButton.performClick()
        val ipDialog = ShadowDialog.getLatestDialog()
        ipDialog.findViewById<EditText>(ViewIds.formInput).setText("127.0.0.1")
        ipDialog.findViewById<View>(ViewIds.formConfirmButton).performClick()
        await("the remote screen") { screen is SmartTvRemoteFragment }

        (screen as SmartTvRemoteFragment).binding.homeButton.performClick()
        await("the key on the TV") { "roku POST /keypress/home" in StandInTv.received() }
    }

    @Test
    fun fireTvPinDialogRefusesAWrongPinAndPairsWithTheShownOne() {
        System.setProperty("standin.tv.services", "FireTV")
        ConnectionManager.setDescription("")
        val picker = openDevicePicker()
        DiscoveryManager.getInstance().start()
        val list = picker.binding.recyclerView
        await("the TV in the list") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        list.getChildAt(0).performClick()
        await("the PIN on the TV") { StandInTv.shownPin() != null && ShadowDialog.getLatestDialog()?.isShowing == true }

        val pinDialog = ShadowDialog.getLatestDialog()
        val pin = pinDialog.findViewById<EditText>(ViewIds.editText1)
        val shown = StandInTv.shownPin()
        pin.setText(if (shown == "0000") "1111" else "0000")
        pinDialog.findViewById<View>(ViewIds.pinButton).performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast() == picker.getString(R.string.pairing_failed) }
        assertTrue(screen is ConnectableDevicesFragment)

        list.getChildAt(0).performClick()
        await("a new PIN dialog") { ShadowDialog.getLatestDialog() !== pinDialog }
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<EditText>(ViewIds.editText1).setText(StandInTv.shownPin())
        again.findViewById<View>(ViewIds.pinButton).performClick()
        await("the remote screen") { screen is SmartTvRemoteFragment }
        assertTrue("firetv paired" in StandInTv.received())
        System.clearProperty("standin.tv.services")
    }
}
