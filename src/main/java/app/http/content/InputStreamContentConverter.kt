package app.http.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream
import outgoing.ResponseBody
import server.ServerCall

/**
 * Returns null for anything but an InputStream, so the caller knows the value was not converted.
 */
public fun inputStreamToContent(call: ServerCall, value: Any): ResponseBody? {
    if (value is InputStream) {
        return object : ResponseBody.ChannelBody() {
            override fun readChannel(): ByteReadChannel {
                // The stream is read on demand as the body is sent.
                return value.toByteReadChannel()
            }
        }
    }
    return null
}
