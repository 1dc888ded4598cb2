/*
 * Drives MainActivity through the IR and AC remote flows against a local IrCodeServer.
 * ShadowConsumerIrManager records each transmit in frames as a pair of carrier frequency and
 * pattern. Each test points the irapi system properties at the server and starts at home through
 * StartFlow.launchHome; the server and properties are torn down after. Helpers do the following:
 * wait on the main looper with a moving clock, click views once they show, lay out RecyclerView
 * rows so their holders exist, and read saved remotes from the database's allRemote flow. The
 * tests add IR and AC remotes from home, check a failed code fetch, name and place a saved remote,
 * and delete one from the filtered list.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager

import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.ViewIds
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.activity.StartFlow
import com.example.universaltvremote.presentation.fragment.HomeFragment
import irapi.IrCodeServer
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import utils.PairingPreferences
import utils.ShadowConsumerIrManager

/** The IR/AC screens run in the app's MainActivity and navigation graph. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowConsumerIrManager::class])
class RemoteScreensTest {
    private val server = IrCodeServer(0, IrCodeServer.DATA_FILE)
    /**
     * A getter, so each use builds a new RemoteDbController on the current test's application
     * instead of holding one across tests.
     */
    private val db get() = RemoteDbController(RuntimeEnvironment.getApplication())
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        System.setProperty("irapi.api.url", server.url())
        System.setProperty("irapi.remotes.url", server.url())
        // A new process starts home on its first page; the tests share one.
        HomeFragment.currentTabPosition = 0
        activity = StartFlow.launchHome()
        // Waits for homeFragment before any step touches home's views, since navigation may still
        // be settling after the splash.
        waitFor { nav().currentDestination?.id == ViewIds.homeFragment }
    }

    @After
    fun stop() {
        server.stop()
        // System properties are process-wide, so clearing them keeps these URLs from reaching
        // later tests in the same JVM.
        System.clearProperty("irapi.api.url")
        System.clearProperty("irapi.remotes.url")
    }

    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).navController

    /**
     * navigate goes straight to the destination without the screens that normally lead there; idle
     * then runs the work the new screen queued.
     */
    private fun open(destination: Int) { nav().navigate(destination); idle() }

    /**
     * Moves the main looper's clock by 50 ms and runs what falls due, a far shorter step than
     * StartFlow.settle's 2.5 s.
     */
    private fun idle() = ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

    /**
     * Each pass moves the looper clock 50 ms and sleeps 20 ms of real time, so both posted delays
     * and other threads can progress; it fails after StartFlow.await's default 10 s.
     */
    private fun waitFor(what: () -> Boolean) = StartFlow.await("the screen's state", step = Duration.ofMillis(50), done = what)

    /**
     * runBlocking on Dispatchers.IO keeps the database read off the main thread; first() takes the
     * flow's current list and stops collecting.
     */
    private fun saved(): List<Remote_data> = runBlocking(Dispatchers.IO) { db.allRemote.first() }

    /**
     * Measuring and laying out at 1080 by 1920 makes the RecyclerView bind holders for the rows
     * that fit. The !! fails for a position outside that area or past the adapter's end.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(id: Int) {
        // isShown is true only when the view and all its ancestors are visible, and the ?. covers
        // an id not yet in the hierarchy, so the click waits for the owning screen.
        waitFor { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Home's remotes page, [steps] on to the IR check (an IR blaster is found), Continue, and the brand at [row]. */
    private fun pickBrandFromHome(row: Int, vararg steps: Int) {
        // Reporting the consumer-IR feature lets the IR check find a blaster, so Continue leads on
        // to the brands. frames is shared static state, so it is cleared of earlier transmits.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true)
        ShadowConsumerIrManager.frames.clear()
        // Page 1 of home's pager is the remotes page from which the steps start.
        activity.findViewById<ViewPager2>(ViewIds.tabPagerPager).currentItem = 1
        (steps.toList() + ViewIds.detailSecondaryButton).forEach(::click)
        val brands = activity.findViewById<RecyclerView>(ViewIds.brandList)
        // The brand list may fill after the screen opens, so the wait needs more than row items
        // before that row is bound and clicked.
        waitFor { (brands.adapter?.itemCount ?: 0) > row }
        brands.row(row).findViewById<View>(ViewIds.listCardImage).performClick()
        idle()
    }

    /** [pickBrandFromHome], then the code test's power key and "it works". */
    private fun addFromHome(row: Int, vararg steps: Int) {
        pickBrandFromHome(row, *steps)
        // The code test: its power key sends the candidate's code; "it works" goes on to the remote, which saves it.
        waitFor { activity.findViewById<View>(ViewIds.powerCheckBt).performClick(); ShadowConsumerIrManager.frames.isNotEmpty() }
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.pairSecondButton).performClick()
    }

    @Test
    fun irTvRemoteAddedFromHomePastTheIrCheckIsTestedAndSaved() {
        // Brands with a logo come first, in the adapter's order: samsung.
        addFromHome(0, ViewIds.addRemoteInCategory, ViewIds.irDirectButton)
        // The frequency and pattern are those the server's data file holds for the brand at row 0,
        // which ties the sent code to the served one.
        assertEquals(40000, ShadowConsumerIrManager.frames[0].first)
        assertArrayEquals(intArrayOf(4500, 4500, 560, 1690, 560, 1690, 560, 560, 560, 1690, 560, 45000), ShadowConsumerIrManager.frames[0].second)
        // The save may land after the click, so the database is polled until the IR_REMOTE row
        // with that path appears.
        waitFor { saved().any { it.type == "IR_REMOTE" && it.remotePath == "samsung_tv_1" } }
    }

    @Test
    fun acRemoteAddedFromHomesAcCardIsSavedAndItsLabelledKeysSendTheirOwnCodes() {
        // The AC brands: gree, then daikin.
        addFromHome(1, ViewIds.cardSeven)
        assertEquals(38000, ShadowConsumerIrManager.frames[0].first)
        assertArrayEquals(intArrayOf(3500, 1750, 430, 1300, 430, 430, 430, 1300, 430, 30000), ShadowConsumerIrManager.frames[0].second)
        waitFor { saved().any { it.type == "AC" && it.remotePath == "daikin_ac_1" } }
        ShadowConsumerIrManager.frames.clear()
        // findViewsWithText matches views whose text contains the string, ignoring case; single()
        // fails if no key or more than one matches.
        val tempUp = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Temp +", View.FIND_VIEWS_WITH_TEXT) }.single()
        // The keys answer once the key map has arrived.
        waitFor { tempUp.performClick(); ShadowConsumerIrManager.frames.isNotEmpty() }
        // Temp + sends a pattern different from the power test's, so each labelled key sends its
        // own code.
        assertArrayEquals(intArrayOf(3500, 1750, 430, 430, 430, 1300, 430, 1300, 430, 30000), ShadowConsumerIrManager.frames[0].second)
        // The set has Temp+/Temp- keys and no Cool or Hot key: Mode has no code of its own, so it sends no Temp- code.
        ShadowConsumerIrManager.frames.clear()
        click(ViewIds.modeButton)
        // frames was cleared just before the click, so an empty list means Mode transmitted
        // nothing.
        assertTrue(ShadowConsumerIrManager.frames.isEmpty())
    }

    @Test
    fun acCodeTestWhoseCodesCannotBeFetchedHidesItsSpinner() {
        // The URL belongs to a server that is already stopped. Only irapi.api.url is repointed, so
        // irapi.remotes.url still reaches the working server set in start.
        val closed = IrCodeServer(0, IrCodeServer.DATA_FILE).also { it.stop() }
        System.setProperty("irapi.api.url", closed.url())
        pickBrandFromHome(1, ViewIds.cardSeven)
        // The destination check ties the hidden progressBar to acTestingFragment, not to another
        // screen with a view of the same id.
        waitFor { nav().currentDestination?.id == ViewIds.acTestingFragment && activity.findViewById<View>(ViewIds.progressBar)?.isShown == false }
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun savedRemoteWithANameAndRoomIsListedUnderThatRoom() {
        // These preferences carry the type, brand and fragment name the save uses; the fragment
        // name comes back as remotePath, as asserted below.
        PairingPreferences.setRemoteType(Constant.IR_AC)
        PairingPreferences.setBrand("gree")
        PairingPreferences.setFragmentName("gree_ac_1")
        // open navigates straight to ViewIds.e9 without the add flow.
        open(ViewIds.e9)
        activity.findViewById<EditText>(ViewIds.searchInput).setText("Hall AC")
        val rooms = activity.findViewById<RecyclerView>(ViewIds.itemList)
        // Rows are laid out one by one and matched on their textView's text; first() fails if no
        // room is named Kitchen.
        val kitchen = (0 until rooms.adapter!!.itemCount).map { rooms.row(it) }
            .first { it.findViewById<TextView>(ViewIds.textView).text == "Kitchen" }
        kitchen.performClick()
        // footerLabel triggers the save, and the database is polled because the row may not be
        // written yet.
        activity.findViewById<View>(ViewIds.footerLabel).performClick()
        waitFor { saved().any { it.remotename == "Hall AC" } }
        val remote = saved().single { it.remotename == "Hall AC" }
        assertEquals("Kitchen", remote.location)
        assertEquals("gree_ac_1", remote.remotePath)
    }

    @Test
    fun remoteDeletedFromTheFilteredListLeavesTheSavedList() {
        runBlocking(Dispatchers.IO) {
            // The row is written straight to the database; the wait below then expects it to be
            // the only remote the filtered list shows.
            db.insert(Remote_data().apply { remotename = "Office AC"; brand = "daikin"; remotePath = "daikin_ac_1"; type = "AC"; ip = ""; location = "Office" })
        }
        // The filter is set before the screen opens, so the list is built with it.
        PairingPreferences.addFilter(Constant.IR_AC)
        open(ViewIds.filteredRemotesFragment)
        val list = activity.findViewById<RecyclerView>(ViewIds.rvRemotes)
        waitFor { list.adapter!!.itemCount == 1 }
        // The delete takes four clicks in this order: ivDelete, the row's card, cvDelete, then
        // btnDelete on the newest dialog.
        activity.findViewById<View>(ViewIds.ivDelete).performClick()
        list.row(0).findViewById<View>(ViewIds.card).performClick()
        activity.findViewById<View>(ViewIds.cvDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.btnDelete).performClick()
        waitFor { saved().none { it.remotename == "Office AC" } }
    }
}
