package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.ViewIds
import com.example.universaltvremote.R
import com.example.universaltvremote.presentation.activity.StartFlow
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv.SmartTvRemoteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.example.universaltvremote.core.RemoteApplication
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.tv.StandInTv
import ui.remote.RemoteFragment
import utils.ConnectionManager
import java.time.Duration

/**
 * The smart-TV jobs from the app's start: home's brand cards open the device picker
 * (ConnectableDevicesFragment), a key on home's remote page with no TV opens the TV list
 * (RemoteConnectionsFragment); each connects to the stand-in TV on 127.0.0.1, and the remote
 * screen drives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RemoteApplication::class)
class SmartTvConnectionTest {
    /**
     * Waits up to 15 s, longer than StartFlow.await's 10 s default, moving the main looper 50 ms
     * each pass.
     */
    private fun await(what: String, done: () -> Boolean) = StartFlow.await(what, 15_000, Duration.ofMillis(50), done)

    private lateinit var host: NavHostFragment
    private lateinit var home: Fragment
    /**
     * Read fresh on each use, so after navigation it gives the new top screen; null while nothing
     * is shown.
     */
    private val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment
    /**
     * The cast throws if the remote screen is not on top, so each use follows a wait for screen is
     * SmartTvRemoteFragment.
     */
    private val remote: SmartTvRemoteFragment get() = screen as SmartTvRemoteFragment

    private fun startAtHome() {
        StandInTv.start()
        System.setProperty("connectsdk.hosts", "127.0.0.1")
        // The URL keeps %s in place of the host; the port is firetv.port, or 8009 when that
        // property is unset.
        System.setProperty("firetv.url", "http://%s:${System.getProperty("firetv.port", "8009")}/")
        val activity = StartFlow.launchHome()
        // home is whatever the NavHostFragment shows right after launch, kept to compare with
        // later.
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        home = screen!!
    }

    @After
    fun forgetTheTv() {
        listOf("standin.tv.services", "standin.tv.model").forEach { System.clearProperty(it) }
        // ConnectionManager is reached statically and outlives each test's activity, so both are
        // reset.
        ConnectionManager.setConnection(null)
        ConnectionManager.setDevice(null)
    }

    /** The app's start to home, on the page given (home keeps its last page between starts). */
    private inline fun <reified T : Fragment> homePage(index: Int): T {
        startAtHome()
        return page(index)
    }

    /** Home's page given, on home as it stands. */
    private inline fun <reified T : Fragment> page(index: Int): T {
        home.requireActivity().findViewById<ViewPager2>(ViewIds.tabPagerPager).currentItem = index
        // The pager's fragment manager can hold several pages, so both the wait and the pick ask
        // for the page of type T whose view is shown.
        await("home's page $index") { home.childFragmentManager.fragments.any { it is T && it.view?.isShown == true } }
        return home.childFragmentManager.fragments.filterIsInstance<T>().first { it.view?.isShown == true }
    }

    /** On home's remotes page, the brand card given opens the device picker. */
    private fun openPickerFromTheBrandCard(card: Int): ConnectableDevicesFragment {
        // Page 1 is the remotes page with the brand cards; the card id picks the brand.
        homePage<RemoteFragment>(1).requireView().findViewById<View>(card).performClick()
        await("the device picker") { screen is ConnectableDevicesFragment }
        return screen as ConnectableDevicesFragment
    }

    /** A key on home's remote page, with no TV connected, leads to the TV list. */
    private fun openTvListFromTheHomeRemote(): RemoteConnectionsFragment {
        // Page 0 is SmartTvRemoteFragment; with no TV connected its home key leads to the TV list.
        homePage<SmartTvRemoteFragment>(0).binding.homeButton.performClick()
        await("the TV list") { screen is RemoteConnectionsFragment }
        return screen as RemoteConnectionsFragment
    }

    private fun RecyclerView.tapTheTv() {
        // getChildAt(0) needs a laid-out row, so both the adapter count and childCount must be
        // positive before the tap.
        await("the TV in the list") { (adapter?.itemCount ?: 0) > 0 && childCount > 0 }
        getChildAt(0).performClick()
    }

    private fun typeIn(dialog: Dialog, input: Int, text: String?, confirm: Int) {
        // setText(null) leaves the field empty.
        dialog.findViewById<EditText>(input).setText(text)
        dialog.findViewById<View>(confirm).performClick()
    }

    /** Home's LG card, the webOS TV in the picker, then the key code [keyCode] makes of the one the TV shows. */
    private fun typeAKeyCodeForTheLgTv(keyCode: (String) -> String): ConnectableDevicesFragment {
        val picker = openPickerFromTheBrandCard(ViewIds.cardFour)
        // The log size before the tap lets the wait skip requests logged by earlier steps.
        val before = StandInTv.received().size
        picker.binding.recyclerView.tapTheTv()
        // This prefix marks the TV's PIN request; keyCode then turns the PIN the TV shows into
        // what is typed.
        await("the PIN on the TV") { StandInTv.received().drop(before).any { it.startsWith("connectsdk connect pairingType") } }

        // enterIp opens the dialog whose formInput takes the key code.
        picker.binding.enterIp.performClick()
        typeIn(ShadowDialog.getLatestDialog(), ViewIds.formInput, keyCode(StandInTv.shownPin()!!), ViewIds.formConfirmButton)
        return picker
    }

    @Test
    fun samsungPickedFromTheListTheHomeRemoteLeadsToTakesTheHomeKey() {
        System.setProperty("standin.tv.services", "Samsung")
        System.setProperty("standin.tv.model", "UE43TU7000") // a T series: the websocket remote
        openTvListFromTheHomeRemote().binding.recyclerView.tapTheTv()
        // The remote screen alone is not enough; the TV must also have logged the pairing with a
        // new token before keys are sent.
        await("the remote screen") { screen is SmartTvRemoteFragment && "samsung paired, new token" in StandInTv.received() }

        remote.binding.homeButton.performClick()
        await("the key on the TV") { "samsung KEY_HOME" in StandInTv.received() }
    }

    @Test
    fun typingAnAndroidTvsIpAndThePinItShowsPairsWithIt() {
        // primaryButton on the TV list opens the IP entry dialog.
        openTvListFromTheHomeRemote().binding.primaryButton.performClick()
        typeIn(ShadowDialog.getLatestDialog(), ViewIds.formInput, "127.0.0.1", ViewIds.formConfirmButton)
        await("the PIN on the TV") { "androidtv pairing, PIN shown" in StandInTv.received() }

        val pinDialog = ShadowDialog.getLatestDialog()
        // The newest dialog after the PIN is shown is the PIN dialog; editText1 takes the PIN and
        // pinButton sends it.
        typeIn(pinDialog, ViewIds.editText1, StandInTv.shownPin(), ViewIds.pinButton)
        // The pairing counts as done only when the TV logged it and the PIN dialog has closed.
        await("the pairing") { "androidtv paired" in StandInTv.received() && !pinDialog.isShowing }
    }

    @Test
    fun rokuCardThenItsIpOpensTheRemoteWhoseHomeKeyAndKeyboardReachTheTv() {
        // On the picker, secondaryButton opens the IP entry dialog.
        openPickerFromTheBrandCard(ViewIds.card).binding.secondaryButton.performClick()
        typeIn(ShadowDialog.getLatestDialog(), ViewIds.formInput, "127.0.0.1", ViewIds.formConfirmButton)
        await("the remote screen") { screen is SmartTvRemoteFragment }

        remote.binding.homeButton.performClick()
        await("the key on the TV") { "roku POST /keypress/home" in StandInTv.received() }
        remote.binding.keyBoardBut.performClick()
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(ViewIds.inputField)
        val before = StandInTv.received().size
        "thequickbrownfox".forEach { input.append(it.toString()) }
        val typed = "thequickbrownfox".map { "roku POST /keypress/LIT_$it" }
        // A lambda, so each call reads the log afresh; only literal-key presses after the keyboard
        // opened are counted.
        val letters = { StandInTv.received().drop(before).filter { it.startsWith("roku POST /keypress/LIT_") } }
        await("the text on the TV") { letters().size == typed.size }
        // Letters typed in a row reach the TV in the order they were typed.
        assertEquals(typed, letters())
    }

    @Test
    fun lgCardsPickerPairsTheWebOsTvWithTheKeyCodeItShowsThenItsKeysReachItFromTheRemoteAndFromHome() {
        // The identity function types the shown code unchanged.
        typeAKeyCodeForTheLgTv { shown -> shown }
        await("the remote screen") { screen is SmartTvRemoteFragment && "connectsdk paired" in StandInTv.received() }
        remote.binding.volumeUpButton.performClick()
        await("the key on the TV") { "connectsdk volumeUp" in StandInTv.received() }
        remote.binding.rightButton.performClick()
        await("the arrow key on the TV") { "connectsdk key button=RIGHT" in StandInTv.received() }
        // One remote screen: the start() after the PIN finds the TV connected already.
        StartFlow.settle()
        // The count of back-stack entries for smartTvRemoteFragment must be exactly 1.
        assertEquals(1, host.navController.currentBackStack.value.count { it.destination.id == ViewIds.smartTvRemoteFragment })

        // Back from the remote goes home (the picker is not beneath it), and the TV stays connected.
        home.requireActivity().onBackPressedDispatcher.onBackPressed()
        await("home") { screen === home }
        // page, not homePage, keeps the running app, so the connection made from the picker is
        // reused.
        page<SmartTvRemoteFragment>(0).binding.fiveButton.performClick()
        await("a number key from home's remote page") { "connectsdk key button=5" in StandInTv.received() }
    }

    @Test
    fun lgCardsPickerGivenAWrongKeyCodeSaysTheConnectionFailedAndKeepsNoConnection() {
        // Each digit becomes 0, or 1 where it was 0, so every position differs from the shown
        // code; a shown "1203" gives "0010".
        val picker = typeAKeyCodeForTheLgTv { shown -> shown.map { if (it == '0') '1' else '0' }.joinToString("") }
        await("the refusal") { ShadowToast.getTextOfLatestToast() == picker.getString(R.string.connectionFailed) }
        // No connection is kept, and the picker stays on top.
        assertNull(ConnectionManager.getConnection())
        assertTrue(screen is ConnectableDevicesFragment)
    }

    @Test
    fun fireTvCardsPickerRefusesAWrongPinAndPairsWithTheShownOne() {
        System.setProperty("standin.tv.services", "FireTV")
        ConnectionManager.setDescription("")
        val picker = openPickerFromTheBrandCard(ViewIds.cardSix)
        val list = picker.binding.recyclerView
        list.tapTheTv()
        // The PIN and its dialog may appear in either order, so the wait needs both.
        await("the PIN on the TV") { StandInTv.shownPin() != null && ShadowDialog.getLatestDialog()?.isShowing == true }

        val pinDialog = ShadowDialog.getLatestDialog()
        val shown = StandInTv.shownPin()
        // Types 1111 when the TV shows 0000 and 0000 otherwise, so the PIN is always wrong.
        typeIn(pinDialog, ViewIds.editText1, if (shown == "0000") "1111" else "0000", ViewIds.pinButton)
        await("the refusal") { ShadowToast.getTextOfLatestToast() == picker.getString(R.string.pairing_failed) }
        assertTrue(screen is ConnectableDevicesFragment)

        // Tapping the TV again starts a new attempt; the wait holds until a dialog other than the
        // refused one is newest.
        list.getChildAt(0).performClick()
        await("a new PIN dialog") { ShadowDialog.getLatestDialog() !== pinDialog }
        // shownPin is read again here for the second attempt.
        typeIn(ShadowDialog.getLatestDialog(), ViewIds.editText1, StandInTv.shownPin(), ViewIds.pinButton)
        await("the remote screen") { screen is SmartTvRemoteFragment }
        assertTrue("firetv paired" in StandInTv.received())
        // One remote screen: onPairingSuccess and the PIN dialog's callback both report the pairing.
        StartFlow.settle()
        assertEquals(1, host.navController.currentBackStack.value.count { it.destination.id == ViewIds.smartTvRemoteFragment })
    }
}
