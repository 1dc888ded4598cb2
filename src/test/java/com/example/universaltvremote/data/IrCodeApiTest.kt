/*
 * Runs IrCodeServer with its data file and points the "irapi.remotes.url" property at it. It then
 * builds the IrRemote Retrofit client on ApiHosts.remotes with Gson, and checks the brand list and
 * the first samsung TV remote.
 */
package com.example.universaltvremote.data

import com.example.universaltvremote.data.remote.retrofit.ApiHosts
import com.example.universaltvremote.data.remote.retrofit.IrRemote
import irapi.IrCodeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class IrCodeApiTest {
    private lateinit var server: IrCodeServer
    private lateinit var api: IrRemote

    @Before
    fun startServer() {
        server = IrCodeServer(0, IrCodeServer.DATA_FILE)
        // The property is set before ApiHosts.remotes is read for the base URL. stopServer clears
        // it after each test.
        System.setProperty("irapi.remotes.url", server.url())
        api = Retrofit.Builder().baseUrl(ApiHosts.remotes)
            .addConverterFactory(GsonConverterFactory.create()).build().create(IrRemote::class.java)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("irapi.remotes.url")
    }

    @Test
    fun brandsAndTheCodesOfABrandArriveFromTheServer() {
        assertEquals(listOf("samsung", "lg", "sony"), api.getBrands("/api/irRemote/Tv/").execute().body()!!.data.brands)
        val remotes = api.getRemote("/api/irRemote/Tv/samsung/").execute().body()!!.data
        assertEquals("samsung_tv_1", remotes[0].name)
        // A remote's codes are nested: the json field carries the labels, and the first of them is
        // "POWER".
        assertEquals("POWER", remotes[0].json.labels[0].label)
    }

}
