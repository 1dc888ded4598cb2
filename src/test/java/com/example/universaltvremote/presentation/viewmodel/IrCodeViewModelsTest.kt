/*
 * Runs the brand-list and IR-code view models against a local IrCodeServer that is started before
 * each test and stopped after it. Both the api and remotes URL properties point at that server.
 * The preferences are reset to an empty remote type and the brand samsung, so every test starts
 * from the same choice.
 */
package com.example.universaltvremote.presentation.viewmodel

import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.remote.DataX
import com.example.universaltvremote.domain.events.ApiResponse
import irapi.IrCodeServer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.PairingPreferences
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class IrCodeViewModelsTest {
    private lateinit var server: IrCodeServer

    @Before
    fun startServer() {
        server = IrCodeServer(0, IrCodeServer.DATA_FILE)
        System.setProperty("irapi.api.url", server.url())
        System.setProperty("irapi.remotes.url", server.url())
        PairingPreferences.setRemoteType("")
        PairingPreferences.setBrand("samsung")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("irapi.api.url")
        System.clearProperty("irapi.remotes.url")
    }

    private fun <T> answer(flow: StateFlow<ApiResponse<T>>) = runBlocking {
        // Waits for the first state that is neither Loading nor Empty, so the caller sees the
        // outcome of its fetch. It fails after 10 s instead of hanging when no such state arrives.
        withTimeout(10_000) { flow.first { it !is ApiResponse.Loading && it !is ApiResponse.Empty } }
    }

    @Test
    fun tvBrandListArrivesFromTheCodeServer() {
        val viewModel = TvBrandViewModel()
        viewModel.fetchBrands()
        val brands = answer(viewModel.brands) as ApiResponse.Success
        assertEquals(listOf("samsung", "lg", "sony"), brands.data)
    }

    @Test
    fun acBrandListArrivesWhenTheRemoteTypeIsAc() {
        // With the AC remote type stored, the same view model returns the AC brand list instead of
        // the TV one.
        PairingPreferences.setRemoteType(Constant.IR_AC)
        val viewModel = TvBrandViewModel()
        viewModel.fetchBrands()
        assertEquals(listOf("daikin", "gree"), (answer(viewModel.brands) as ApiResponse.Success).data)
    }

    @Test
    fun irCodesOfTheBrandArriveForTesting() {
        val viewModel = IrRemoteTestingViewModel()
        viewModel.fetchRemote()
        val remotes = answer(viewModel.resultState) as ApiResponse.Success<List<DataX>>
        assertEquals(listOf("samsung_tv_1", "samsung_tv_2"), remotes.data.map { it.name })
        assertEquals("POWER", remotes.data[0].json.labels[0].label)
    }

    @Test
    fun failedCodeRequestReachesTheCallerAsFailure() {
        // Binding port 0 and closing the socket at once leaves a local port that is very likely
        // free, with nothing listening. The request is then refused, and the view model has to
        // report Failure.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("irapi.api.url", "http://127.0.0.1:$closedPort")
        val viewModel = IrRemoteTestingViewModel()
        viewModel.fetchRemote()
        assertTrue(answer(viewModel.resultState) is ApiResponse.Failure)
    }
}
