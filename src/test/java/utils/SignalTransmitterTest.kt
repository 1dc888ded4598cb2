/*
 * Sends one RAW and one PRONTO code through SignalTransmitter on a Robolectric activity whose
 * ConsumerIrManager is replaced by ShadowConsumerIrManager. It then inspects the carrier frequency
 * and pattern of each frame the shadow recorded, in sending order.
 */
package utils

import android.app.Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowConsumerIrManager::class])
class SignalTransmitterTest {

    @Test
    fun tvCodeReachesTheEmitterWithItsFrequencyAndPattern() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // frames lives in the shadow's companion object and keeps its entries between tests, so it
        // is cleared before sending.
        ShadowConsumerIrManager.frames.clear()
        SignalTransmitter.create().send("RAW", 38000, "4500 4500 560 1690 560 45000", activity)
        SignalTransmitter.create().send("PRONTO", 40000, "0000 006D 0002 0000 0157 00AB 0015 0040", activity)
        assertEquals(listOf(38000, 40000), ShadowConsumerIrManager.frames.map { it.first })
        // The RAW pattern text arrives as the same numbers in the same order.
        assertArrayEquals(intArrayOf(4500, 4500, 560, 1690, 560, 45000), ShadowConsumerIrManager.frames[0].second)
        // A carrier period of 0x6D * 0.241246 µs; the bursts last 0x157, 0xAB, 0x15, 0x40 periods.
        assertArrayEquals(intArrayOf(9019, 4497, 552, 1683), ShadowConsumerIrManager.frames[1].second)
    }
}
