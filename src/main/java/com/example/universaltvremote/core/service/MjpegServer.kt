/*
 * Serves the mirrored screen over HTTP as an endless multipart JPEG stream. Each request gets a
 * chunked response whose body is a FrameStream. As NanoHTTPD reads it, the stream builds one
 * multipart part at a time from the frame lambda, pausing between parts. It ends when the server
 * stops or no frame is available.
 */
package com.example.universaltvremote.core.service

import fi.iki.elonen.NanoHTTPD
import java.io.InputStream

/**
 * The browser mirroring stream: every request gets the screen as MJPEG (multipart/x-mixed-replace),
 * one part per frame, the latest frame the service holds, until the client leaves or the server stops.
 */
class MjpegServer(port: Int, private val frame: () -> ByteArray?) : NanoHTTPD(port) {

    /**
     * The session is not read, so every path and method gets the same stream.
     */
    override fun serve(session: IHTTPSession): Response =
        newChunkedResponse(Response.Status.OK, "multipart/x-mixed-replace; boundary=$BOUNDARY", FrameStream())

    private inner class FrameStream : InputStream() {
        private var part = ByteArray(0)
        private var pos = 0
        private var first = true

        override fun read(): Int {
            val b = ByteArray(1)
            return if (read(b, 0, 1) == -1) -1 else b[0].toInt() and 0xff
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            // part starts empty with pos at 0, so the first read already calls nextPart.
            if (pos == part.size && !nextPart()) return -1
            val n = minOf(len, part.size - pos)
            System.arraycopy(part, pos, b, off, n)
            pos += n
            return n
        }

        private fun nextPart(): Boolean {
            // Only the first part goes out at once; later parts wait 200 ms, blocking the serving
            // thread.
            if (!first) Thread.sleep(FRAME_INTERVAL_MS)
            first = false
            if (!isAlive) return false
            // A null frame ends the response (read returns -1) rather than waiting for one.
            val jpeg = frame() ?: return false
            // For a 30,000-byte JPEG the header reads Content-Length: 30000, and the part is that
            // header, the JPEG, then CRLF before the next boundary.
            val head = "--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n".toByteArray()
            part = head + jpeg + "\r\n".toByteArray()
            pos = 0
            return true
        }
    }

    companion object {
        const val BOUNDARY = "frame"
        const val FRAME_INTERVAL_MS = 200L
    }
}
