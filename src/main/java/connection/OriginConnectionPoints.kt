/*
 * Keeps one mutable origin point per call in its attributes, built on first demand around the
 * Host-header view; readers get that point or the local point.
 */
package connection

import io.ktor.http.RequestConnectionPoint
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.ApplicationRequest
import io.ktor.util.AttributeKey

class OriginConnectionPoints {

    companion object {

    val originConnectionPointKey = AttributeKey<MutableOriginConnectionPoint>(
        "MutableOriginConnectionPointKey"
    )

    fun mutableOriginConnectionPoint(call: ApplicationCall): MutableOriginConnectionPoint {
        // computeIfAbsent creates the point once, so later calls on the same call share it and see
        // changes to it.
        return call.attributes.computeIfAbsent(originConnectionPointKey) {
            MutableOriginConnectionPoint(
                HostHeaderConnectionPoint(call)
            )
        }
    }

    fun originConnectionPoint(state: ApplicationRequest): RequestConnectionPoint {
        // Falls back to state.local when none was attached.
        val attribute = state.call.attributes.getOrNull(originConnectionPointKey)
        return attribute ?: state.local
    }
}
}
