/*
 * Starts LocalMediaServer on port 1500 with the current image path set in MediaUrls. It then
 * fetches that image over HTTP and checks the status, MIME type and bytes.
 */
package server

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class LocalMediaServerTest {
    @Test
    fun servesTheCurrentImageWithItsBytesAndMimeType() {
        val image = File.createTempFile("slide", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }
        MediaUrls.setCurrentPath(image.path)
        val server = LocalMediaServer(1500)
        server.start(100, true)
        try {
            // The request path is /images/ followed by the file path and a trailing 1, and the
            // response must still be the image set in MediaUrls.
            val conn = URL("http://127.0.0.1:1500/images/${image.path}1").openConnection() as HttpURLConnection
            assertEquals(200, conn.responseCode)
            assertEquals("image/jpeg", conn.contentType)
            assertArrayEquals(image.readBytes(), conn.inputStream.readBytes())
        } finally {
            // Stopping in finally frees the fixed port even when an assertion fails.
            server.stop()
        }
    }
}
