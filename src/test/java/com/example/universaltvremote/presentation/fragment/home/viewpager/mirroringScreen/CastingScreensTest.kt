/*
 * Exercises the casting screens against StandInTv over loopback. pairedTv reserves free ports and
 * points discovery at 127.0.0.1. It starts StandInTv, discovers and pairs the device with the PIN
 * it shows, hands it to ConnectionManager and reports the phone's Wi-Fi address as 127.0.0.1. The
 * cast tests open a screen by navigating a fresh MainActivity straight to it. They then compare
 * the file's bytes with those servedBytes fetches from the URL the TV was sent. HostMediaStore is
 * registered as the MediaStore provider in one test, so the cast page's media browser finds what
 * addMedia inserts.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Files.FileColumns
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ads.RemoteConfig
import com.google.android.material.tabs.TabLayout
import com.example.universaltvremote.presentation.activity.StartFlow
import com.example.universaltvremote.presentation.activity.StartFlow.await
import app.resources.ViewIds
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.example.universaltvremote.R
import com.example.universaltvremote.presentation.activity.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.tv.StandInTv
import utils.ConnectionManager
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL

/** The host's MediaStore: one files table that answers each query with the query's own selection. */
class HostMediaStore : ContentProvider() {
    /**
     * An in-memory SQLite database (create with a null factory), built on first use, with the file
     * columns the tests write; it lives as long as this provider instance.
     */
    private val db by lazy { SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_modified INTEGER, mime_type TEXT, _size INTEGER)") } }
    override fun onCreate() = true
    /**
     * A URI ending in a numeric id, such as .../files/3, is answered with row 3 alone. Any other
     * URI runs the caller's own selection, arguments and order against the whole table. The !!
     * throws for a URI with no path segment.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        uri.lastPathSegment!!.toLongOrNull()?.let { db.query("files", projection, "_id=?", arrayOf(it.toString()), null, null, order) }
            ?: db.query("files", projection, selection, args, null, null, order)
    /**
     * Returns the given URI with the new row id appended, which later queries resolve through the
     * numeric-id branch above.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("files", null, values))
    override fun getType(uri: Uri): String? = null
    /**
     * update and delete change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

/** The casting screens from the app's activity: an image or a video reaches the stand-in TV as a media-server URL; Miracast opens the system cast settings. */
@RunWith(RobolectricTestRunner::class)
class CastingScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()


    /** The stand-in TV, found by discovery and paired with the PIN it shows; the phone's Wi-Fi address is this machine. */
    private fun pairedTv(): ConnectableDevice {
        // Ports are chosen once per JVM and then kept in system properties for later tests. Each
        // ServerSocket(0) gets a free port from the system and is closed right away.
        if (System.getProperty("connectsdk.port") == null) {
            val ports = List(3) { ServerSocket(0).use { it.localPort } }
            System.setProperty("connectsdk.port", "${ports[0]}")
            System.setProperty("androidtv.pairingPort", "${ports[1]}")
            System.setProperty("androidtv.port", "${ports[2]}")
        }
        // Discovery is limited to the loopback host, where the device is then looked up by
        // address.
        System.setProperty("connectsdk.hosts", "127.0.0.1")
        StandInTv.start()
        DiscoveryManager.init(context)
        DiscoveryManager.getInstance().start()
        await("discovery") { DiscoveryManager.getInstance().getDeviceByIpAddress("127.0.0.1") != null }
        val device = DiscoveryManager.getInstance().getDeviceByIpAddress("127.0.0.1")
        // After connect, the TV logs a "connectsdk connect" request and shows a PIN, which
        // sendPairingKey returns; isConnected is awaited as the sign of a finished pairing.
        device.connect()
        await("the PIN request") { StandInTv.received().any { it.startsWith("connectsdk connect") } }
        device.sendPairingKey(StandInTv.shownPin())
        await("pairing") { device.isConnected }
        ConnectionManager.setDevice(device)
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        return device
    }

    private fun open(destination: Int): MainActivity {
        // Builds MainActivity through setup without StartFlow.launch's online step or splash wait,
        // navigates straight to the destination and idles the main looper once.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The URL the TV was last told to show by the given command, fetched back from the phone's media server. */
    private fun servedBytes(command: String): ByteArray {
        // The command must be followed by a space, so "play" cannot match a longer command that
        // starts with it.
        await("the TV to get a $command") { StandInTv.received().any { it.startsWith("connectsdk $command ") } }
        // last picks the newest such command, so earlier commands in the same run do not count.
        val told = StandInTv.received().last { it.startsWith("connectsdk $command ") }
        val url = Regex("url=(\\S+)").find(told)!!.groupValues[1]
        // The URL must point at port 1500 on the loopback address; readBytes then downloads the
        // file from the phone's media server.
        assertTrue(url, url.startsWith("http://127.0.0.1:1500/"))
        return URL(url).readBytes()
    }

    @Test
    fun castingAnImageGivesTheTvTheMediaServersUrlOfIt() {
        pairedTv()
        // Only byte equality with what the server returns is checked.
        val image = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        ConnectionManager.setImageFiles(listOf(image.path))
        // Position 0 selects the only image in the list.
        ConnectionManager.setSelectedPosition(0)
        val activity = open(R.id.imageCastFragment)
        // The test then reads what the TV was last told to display after this click.
        activity.findViewById<View>(ViewIds.pagerCloseIcon).performClick()
        assertArrayEquals(image.readBytes(), servedBytes("display"))
    }

    @Test
    fun castingAVideoGivesTheTvTheMediaServersUrlOfIt() {
        pairedTv()
        val video = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ConnectionManager.setMediaFiles(listOf(video.path))
        val activity = open(R.id.castControlFragment)
        // After this click the TV must have been sent a play command whose URL serves the video.
        activity.findViewById<View>(ViewIds.btnPlayPause).performClick()
        assertArrayEquals(video.readBytes(), servedBytes("play"))
    }

    @Test
    fun nextOnTheVideoPlayerWithAnEmptyQueueKeepsThePlayerOpen() {
        // With an empty queue Next has nothing to move to; the test only checks that the screen is
        // not left.
        ConnectionManager.setMediaFiles(emptyList())
        val activity = open(R.id.castControlFragment)
        activity.findViewById<View>(ViewIds.btnNext).performClick()
        assertEquals(R.id.castControlFragment, StartFlow.destination(activity))
    }

    @Test
    fun previousOnTheThirdImageMovesTheImagePagerToTheSecond() {
        // Three images with the selection at index 2; the pagerImageFour click must move the pager
        // from 2 to 1.
        val images = List(3) { File(context.cacheDir, "photo$it.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }.path }
        ConnectionManager.setImageFiles(images)
        ConnectionManager.setSelectedPosition(2)
        val activity = open(R.id.imageCastFragment)
        activity.findViewById<View>(ViewIds.pagerImageFour).performClick()
        assertEquals(1, activity.findViewById<ViewPager2>(ViewIds.pagerViewPager).currentItem)
    }

    @Test
    fun miracastButtonOpensTheSystemCastSettings() {
        val activity = open(R.id.miracastFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The connect card (the binding's cardView2, id "layout").
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(ViewIds.layout).performClick()
        // nextStartedActivity takes the newest intent the activity started; only its action is
        // compared.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    private fun addMedia(name: String, mime: String): Uri {
        // Each file gets three bytes, size 3 and a fixed modified time. insert returns the files
        // URI plus the new row id, and the !! fails if it returns null.
        val file = File(context.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        return context.contentResolver.insert(android.provider.MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(FileColumns.DATA, file.path); put(FileColumns.DISPLAY_NAME, name); put(FileColumns.MIME_TYPE, mime)
            put(FileColumns.SIZE, 3); put(FileColumns.DATE_MODIFIED, 1_700_000_000)
        })!!
    }

    @Test
    fun pickingAnImageOnTheCastPageOpensTheBrowserOfTheMediaStoresImagesAndBackLeadsHome() {
        // Registers HostMediaStore under MediaStore's authority, so the app's MediaStore queries
        // reach the in-memory table.
        Robolectric.setupContentProvider(HostMediaStore::class.java, android.provider.MediaStore.AUTHORITY)
        val photo = addMedia("beach.jpg", "image/jpeg")
        addMedia("clip.mp4", "video/mp4")
        val activity = StartFlow.launchHome()
        // The cast page's tab index depends on RemoteConfig.showFreemiumChange: 2 when it is true,
        // otherwise 1.
        activity.findViewById<TabLayout>(ViewIds.tabPagerTabs).getTabAt(if (RemoteConfig.showFreemiumChange) 2 else 1)!!.select()
        StartFlow.settle()
        activity.findViewById<View>(ViewIds.dashboardMainCard).performClick()
        // The card starts an activity for a result; the test answers it with beach.jpg's URI, as
        // if that image were picked.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        // settle runs in each wait pass, so the looper clock keeps moving while the browser loads.
        await("the media browser") { StartFlow.settle(); StartFlow.destination(activity) == R.id.mediaResourcesFragment }
        val list = activity.findViewById<RecyclerView>(ViewIds.listHeaderRecyclerView)
        await("the listed images") { StartFlow.settle(); list.adapter!!.itemCount > 0 }
        // The store also holds clip.mp4, so a count of 1 shows the browser lists the image only.
        assertEquals(1, list.adapter!!.itemCount)
        activity.onBackPressedDispatcher.onBackPressed()
        StartFlow.settle()
        // Back from the browser must return to home.
        assertEquals(R.id.homeFragment, StartFlow.destination(activity))
    }
}
