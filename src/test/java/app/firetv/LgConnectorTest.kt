package app.firetv

import android.os.Looper
import com.connectsdk.discovery.DiscoveryManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.tv.StandInTv
import utils.ConnectionManager

@RunWith(RobolectricTestRunner::class)
class LgConnectorTest {
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun discoveredTvPairedWithItsPinRecordsTheVolumeKey() {
        StandInTv.start()
        System.setProperty("connectsdk.hosts", "127.0.0.1")
        val context = RuntimeEnvironment.getApplication()
        DiscoveryManager.init(context)
        DiscoveryManager.getInstance().start()
        await("discovery") { DiscoveryManager.getInstance().getDeviceByIpAddress("127.0.0.1") != null }
        val device = DiscoveryManager.getInstance().getDeviceByIpAddress("127.0.0.1")
        ConnectionManager.setDevice(device)

        val lg = LgConnector("127.0.0.1", 3000, 5000, context, true)
        lg.connect()
        await("the PIN request") { "connectsdk connect pairingType=PIN_CODE" in StandInTv.received() }
        runBlocking { lg.sendPairingCode(StandInTv.shownPin()) }
        await("pairing") { device.isConnected }
        lg.sendCommand("volup")
        await("the key") { "connectsdk volumeUp" in StandInTv.received() }
    }
}
