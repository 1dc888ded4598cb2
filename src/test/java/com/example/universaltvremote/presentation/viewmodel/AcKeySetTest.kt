/*
 * Checks that the AC remote view model, fetching from a local IrCodeServer, loads the code set
 * named in the pairing preferences and exposes its power and Temp- frames. The system property set
 * inside the test points the fetch at that server. The After step stops the server and clears the
 * property so no later test is sent to it.
 */
package com.example.universaltvremote.presentation.viewmodel

import com.example.universaltvremote.core.utils.converter.Converter_Factory
import irapi.IrCodeServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import utils.PairingPreferences

@RunWith(RobolectricTestRunner::class)
class AcKeySetTest {
    private val server = IrCodeServer(0, IrCodeServer.DATA_FILE)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("irapi.api.url")
    }

    @Test
    fun acRemoteLoadsTheKeySetChosenInAcTestingWithItsTempDownKey() = runBlocking {
        System.setProperty("irapi.api.url", server.url())
        // The brand list stores the brand; the AC power test stores the code set it found.
        PairingPreferences.setBrand("daikin")
        PairingPreferences.setFragmentName("daikin_ac_1")
        val viewModel = AcRemoteViewModel(RuntimeEnvironment.getApplication(), Converter_Factory.create().get())
        viewModel.fetchRemoteData()
        withTimeout(10_000) {
            // loadingState turns true once the fetch has finished. Idling the main looper lets
            // work posted to it run. The 10 s timeout fails the test instead of letting it spin
            // forever.
            while (!viewModel.loadingState.value) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        assertEquals("3500, 1750, 430, 1300, 430, 430, 430, 1300, 430, 30000", viewModel.getPowerKey()?.main_frame)
        // The set's Temp- key (Converter stores it under "Temp-") is what "Temp -" sends.
        assertEquals("3500, 1750, 430, 430, 430, 430, 430, 1300, 430, 30000", viewModel.decreaseTemp()?.main_frame)
    }
}
