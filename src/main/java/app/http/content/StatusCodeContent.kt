package app.http.content

import http.StatusCode
import outgoing.ResponseBody

/**
 * Sends no body; only the status code takes effect.
 */
public class StatusCodeContent(private val value: StatusCode ) : ResponseBody.EmptyBody() {

    override fun getStatus() = value
    override fun toString(): String = "HttpStatusCodeContent($value)"
}
