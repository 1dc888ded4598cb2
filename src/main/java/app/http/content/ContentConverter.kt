/*
 * Converts a handler's return value into Ktor OutgoingContent. Strings become text with the call's
 * default text content type, byte arrays and status codes get their own content classes, and a
 * ByteReadChannel is streamed as is. Anything else goes to inputStreamToContent.
 */
package app.http.content

import io.ktor.http.HttpStatusCode
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.defaultTextContentType
import io.ktor.utils.io.ByteReadChannel

public fun toContent(call: ApplicationCall, value: Any): OutgoingContent? {
    // Branch order matters: a value that is already an OutgoingContent is returned unchanged.
    val content = when {
        value is OutgoingContent -> value
        value is String -> {
            val contentType = call.defaultTextContentType(null)
            TextContent(value, contentType, null)
        }

        value is ByteArray -> ByteArrayContent(value)
        // Gives an empty body that carries only the given status.
        value is HttpStatusCode -> StatusCodeContent(value)
        value is ByteReadChannel -> object : OutgoingContent.ReadChannelContent() {
            override fun readFrom(): ByteReadChannel {
                return value
            }
        }

        else -> inputStreamToContent(call, value)
    }
    return content
}
