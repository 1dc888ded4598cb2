package app.http.content

import http.StatusCode
import io.ktor.utils.io.ByteReadChannel
import outgoing.BytesBody
import outgoing.ResponseBody
import outgoing.TextBody
import response.textContentType
import server.ServerCall

public fun toContent(call: ServerCall, value: Any): ResponseBody? {
    // Branch order matters: a value that is already a ResponseBody is returned unchanged.
    val content = when {
        value is ResponseBody -> value
        value is String -> {
            // The content type is chosen from the call.
            val contentType = textContentType(call, null)
            TextBody(value, contentType, null)
        }

        value is ByteArray -> BytesBody(value)
        value is StatusCode -> StatusCodeContent(value)
        value is ByteReadChannel -> object : ResponseBody.ChannelBody() {
            override fun readChannel(): ByteReadChannel {
                return value
            }
        }

        else -> inputStreamToContent(call, value)
    }
    return content
}
