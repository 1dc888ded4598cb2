package com.example.universaltvremote.core.service

import android.content.Intent
import android.os.Looper
import com.example.universaltvremote.core.service.helper.IntentAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Stop", tile.qsTile.label)

        tile.onClick()
        val sent = shadowOf(app).nextStartedService
        assertEquals(IntentAction.StopStream, IntentAction.fromIntent(sent))
        stream.withIntent(sent).startCommand(0, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Start", tile.qsTile.label)
        stream.destroy()
    }
}
