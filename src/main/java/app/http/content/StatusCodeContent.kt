/*
 * Body-less response content whose status property reports the wrapped HTTP status code.
 */
package app.http.content

import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent

public class StatusCodeContent(private val value: HttpStatusCode ) : OutgoingContent.NoContent() {

    override val status get() = value
    override fun toString(): String = "HttpStatusCodeContent($value)"
}
