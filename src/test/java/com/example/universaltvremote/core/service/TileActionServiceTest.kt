/*
 * Runs TileActionService against ForegroundService by passing along by hand the intents each one
 * starts. Robolectric records started services and activities instead of running them, so the test
 * pulls them with nextStartedService or nextStartedActivity and delivers them itself. The first
 * test checks the tile label while a stream runs and that a click sends StopStream. The second
 * follows a click with no stream through MainActivity's screen capture request, a refusal, and
 * then consent.
 */
package com.example.universaltvremote.core.service

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.example.universaltvremote.core.service.helper.IntentAction
import com.example.universaltvremote.presentation.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TileActionServiceTest {
    @Test
    fun tileShowsStopWhileStreamingAndItsClickStopsTheStream() {
        val app = RuntimeEnvironment.getApplication()
        val stream = Robolectric.buildService(ForegroundService::class.java,
            IntentAction.CastIntent(Intent()).toAppServiceIntent(app)).create().startCommand(0, 1)
        val tile = Robolectric.buildService(TileActionService::class.java).create().get()

        tile.onStartListening()
        // The tile asks the service for its state; the service answers on its message flow.
        stream.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        // Idling the main looper lets the service's answer reach the tile before its label is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Stop", tile.qsTile.label)

        tile.onClick()
        val sent = shadowOf(app).nextStartedService
        assertEquals(IntentAction.StopStream, IntentAction.fromIntent(sent))
        // The StopStream intent is handed to the running service, after which the tile shows
        // "Start".
        stream.withIntent(sent).startCommand(0, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Start", tile.qsTile.label)
        stream.destroy()
    }

    @Test
    fun tileClickWithNoStreamAsksForScreenCaptureARefusalIsReportedAndConsentStartsTheStream() {
        val app = RuntimeEnvironment.getApplication()
        val tile = Robolectric.buildService(TileActionService::class.java).create().get()
        tile.onStartListening()
        tile.onClick()
        val open = shadowOf(app).nextStartedActivity
        // MainActivity is built from the intent the tile started. Its screen capture request is
        // read here as nextStartedActivityForResult.
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup()

        val ask = shadowOf(main.get()).nextStartedActivityForResult
        shadowOf(main.get()).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        // A RESULT_CANCELED answer makes the app start the service with CastPermissionsDenied.
        assertEquals(IntentAction.CastPermissionsDenied, IntentAction.fromIntent(shadowOf(app).nextStartedService))

        // Brought back by the tile, the app asks again; consent starts the MJPEG stream on 8080.
        main.newIntent(open)
        val again = shadowOf(main.get()).nextStartedActivityForResult
        shadowOf(main.get()).receiveResult(again.intent, Activity.RESULT_OK, Intent())
        // The service intent started after consent is the one used to build the streaming service.
        val stream = Robolectric.buildService(ForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val conn = URL("http://127.0.0.1:8080/").openConnection() as HttpURLConnection
        assertTrue(conn.contentType.startsWith("multipart/x-mixed-replace"))
        conn.disconnect()
        stream.destroy()
    }
}
