/*
 * Presents a request's connection point with host and port read from the raw Host header value,
 * and delegates every other property unchanged to the wrapped local point.
 */
package connection

import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.RequestConnectionPoint
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.header

// Takes host and port from the given "host:port" value, everything else from the local point
class HostHeaderConnectionPoint(val local: RequestConnectionPoint, private val hostAndPort: String?) : RequestConnectionPoint {
    /**
     * Pairs the request's local point with its Host header, which may be absent.
     */
    constructor(call: ApplicationCall) : this(call.request.local, call.request.header(HttpHeaders.Host))

    /**
     * "host:8080" gives 8080 and "host" gives 80, because a missing colon yields the default; a
     * non-numeric port or a null header falls back to local.port.
     */
    override val port: Int get() =
        hostAndPort?.substringAfter(":", "80")?.toIntOrNull() ?: local.port

    override val host: String get() =
        hostAndPort?.substringBefore(":") ?: local.host

    override val localHost: String get() = local.localHost

    override val remoteHost: String get() = local.remoteHost

    override val scheme: String get() = local.scheme

    override val serverHost: String get() = local.serverHost

    override val serverPort: Int get() = local.serverPort

    override val localAddress: String get() = local.localAddress

    override val localPort: Int get() = local.localPort

    override val method: HttpMethod get() = local.method

    override val remoteAddress: String get() = local.remoteAddress

    override val remotePort: Int get() = local.remotePort

    override val uri: String get() = local.uri

    override val version: String get() = local.version
}
