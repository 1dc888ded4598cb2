package app.firetv

import org.junit.Assert.assertEquals
import db.DeviceConnectionListener
import db.DeviceConnection
import com.connectsdk.discovery.DiscoveryManager
import com.kunal52.AndroidRemoteContext
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.tv.StandInTv
import com.example.universaltvremote.presentation.activity.StartFlow.await
import utils.ConnectionManager
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class TvConnectorTest {
    companion object {
        // Free ports for the stand-in TV's movable sides, so TVs of other test runs here don't clash.
        private val ports = List(4) { ServerSocket(0).use { it.localPort } }
    }

    private fun startTv() {
        // The properties are set before StandInTv.start() so that anything reading them at start
        // sees this class's ports.
        System.setProperty("connectsdk.port", "${ports[0]}")
        System.setProperty("androidtv.pairingPort", "${ports[1]}")
        System.setProperty("androidtv.port", "${ports[2]}")
        System.setProperty("firetv.port", "${ports[3]}")
        System.setProperty("connectsdk.hosts", "127.0.0.1")
        StandInTv.start()
    }


    @Test
    fun lgConnectorOnADiscoveredTvPairedWithItsPinSendsVolumeUpAndMuteTogglesTheSound() {
        startTv()
        val context = RuntimeEnvironment.getApplication()
        DiscoveryManager.init(context)
        DiscoveryManager.getInstance().start()
        await("discovery") { DiscoveryManager.getInstance().getDeviceByIpAddress("127.0.0.1") != null }
        val device = DiscoveryManager.getInstance().getDeviceByIpAddress("127.0.0.1")
        ConnectionManager.setDevice(device)

        val lg = LgConnector("127.0.0.1", 3000, 5000, context, true)
        lg.connect()
        // Pairing waits for the PIN request to reach the TV, then sends back the PIN that
        // StandInTv.shownPin() reports.
        await("the PIN request") { "connectsdk connect pairingType=PIN_CODE" in StandInTv.received() }
        runBlocking { lg.sendPairingCode(StandInTv.shownPin()) }
        // Pairing counts as done once the discovered device reports isConnected.
        await("pairing") { device.isConnected }
        lg.sendCommand("volup")
        await("the key") { "connectsdk volumeUp" in StandInTv.received() }
        // Mute is sent twice, and the expected messages show that the same command toggles: first
        // mute=true, then mute=false.
        lg.sendCommand("Mute")
        await("mute") { "connectsdk setMute mute=true" in StandInTv.received() }
        lg.sendCommand("Mute")
        await("unmute") { "connectsdk setMute mute=false" in StandInTv.received() }
    }

    @Test
    fun androidTvRemoteConnectorPairedWithItsPinSendsHome() {
        startTv()
        val context = RuntimeEnvironment.getApplication()
        // A key file is created before connecting. RemoteConnector is then paired through
        // sendSecret and waits for a started session before a key is sent.
        AndroidRemoteContext.getInstance().createKeyFile(context)
        val remote = RemoteConnector("127.0.0.1", 6466, 6467, context, false)
        remote.connect()
        await("the PIN request") { "androidtv pairing, PIN shown" in StandInTv.received() }
        runBlocking { remote.sendSecret(StandInTv.shownPin()) }
        await("the session") { "androidtv session started" in StandInTv.received() }
        remote.sendButton("Home")
        await("the key") { "androidtv KEY KEYCODE_HOME SHORT" in StandInTv.received() }
    }

    @Test
    fun fireTvRefusesAWrongPinPairsWithTheShownOneAndThenTakesKeys() {
        startTv()
        System.setProperty("firetv.url", "http://%s:${ports[3]}/")
        ConnectionManager.setDescription("")
        val events = mutableListOf<String>()
        val tv = FireTvConnector("127.0.0.1", RuntimeEnvironment.getApplication())
        tv.setListener(object : DeviceConnectionListener {
            override fun onConnect(connection: DeviceConnection) { events += "connected" }
            override fun onDisconnect(connection: DeviceConnection) {}
            override fun onPairingRequired(connection: DeviceConnection) { events += "pin asked" }
            override fun onPairingSuccess(connection: DeviceConnection) { events += "paired" }
            override fun onPairingError(connection: DeviceConnection, error: Int) { events += "refused $error" }
        })
        tv.connect()
        await("the PIN on the TV") { "pin asked" in events }

        val shown = StandInTv.shownPin()
        val results = mutableListOf<Boolean>()
        // The wrong PIN is chosen so it always differs from the shown one. It is "0000", unless
        // the TV shows "0000", in which case it is "1111".
        tv.pair(if (shown == "0000") "1111" else "0000") { results += it }
        // Each pair call is awaited before the next, so results and events have one fixed order:
        // the refusal first, then the success.
        await("the refusal") { results.size == 1 }
        tv.pair(shown) { results += it }
        await("the pairing") { results.size == 2 }
        assertEquals(listOf(false, true), results)
        // The listener sees "pin asked", then the refusal with code 401, then "paired". No
        // "connected" event is recorded before the key is sent.
        assertEquals(listOf("pin asked", "refused 401", "paired"), events)

        tv.sendCommand("Home")
        await("the key") { "firetv home" in StandInTv.received() }
    }
}
