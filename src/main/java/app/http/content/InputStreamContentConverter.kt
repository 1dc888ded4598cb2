/*
 * Wraps an InputStream as streamed Ktor content whose channel is created only when readFrom is
 * called; any other value gives null.
 */
package app.http.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream
import io.ktor.http.content.OutgoingContent
import io.ktor.server.application.ApplicationCall

public fun inputStreamToContent(call: ApplicationCall, value: Any): OutgoingContent? {
    if (value is InputStream) {
        return object : OutgoingContent.ReadChannelContent() {
            override fun readFrom(): ByteReadChannel {
                return value.toByteReadChannel()
            }
        }
    }
    return null
}
