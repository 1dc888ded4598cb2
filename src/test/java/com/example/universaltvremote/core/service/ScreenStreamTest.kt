/*
 * Starts ForegroundService with a cast intent, reads the first frame of the MJPEG stream on port
 * 8080, and then stops the service with the Exit intent. NATIVE graphics mode gives the service
 * real bitmap rendering for its frames.
 */
package com.example.universaltvremote.core.service

import android.content.Intent
import com.example.universaltvremote.core.service.helper.IntentAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenStreamTest {
    @Test
    fun theCastGrantStartsAnMjpegStreamOnPort8080AndExitEndsIt() {
        val context = RuntimeEnvironment.getApplication()
        val cast = IntentAction.CastIntent(Intent()).toAppServiceIntent(context)
        val service = Robolectric.buildService(ForegroundService::class.java, cast).create().startCommand(0, 1)
        assertTrue(ForegroundService.isRunningService().value)

        val conn = URL("http://127.0.0.1:8080/").openConnection() as HttpURLConnection
        assertTrue(conn.contentType.startsWith("multipart/x-mixed-replace"))
        val stream = conn.inputStream
        // Bytes are read one at a time and accumulated until the text ends with the blank line
        // "\r\n\r\n", which closes the part's headers.
        val head = generateSequence { stream.read().takeIf { it >= 0 } }.map { it.toChar() }
            .runningFold("") { s, c -> s + c }.first { it.endsWith("\r\n\r\n") }
        assertTrue(head.contains("Content-Type: image/jpeg"))
        val length = Regex("Content-Length: (\\d+)").find(head)!!.groupValues[1].toInt()
        // A read may return fewer bytes than asked for, so the loop keeps reading until all
        // Content-Length bytes are in.
        val jpeg = ByteArray(length).also { var n = 0; while (n < length) n += stream.read(it, n, length - n) }
        // The first two bytes must be the JPEG start marker.
        assertEquals(0xFF, jpeg[0].toInt() and 0xff)
        assertEquals(0xD8, jpeg[1].toInt() and 0xff)
        conn.disconnect()

        // Exit is delivered to the same service as a second start command, after which
        // isRunningService turns false.
        service.withIntent(IntentAction.Exit.toAppServiceIntent(context)).startCommand(0, 2)
        assertFalse(ForegroundService.isRunningService().value)
    }
}
