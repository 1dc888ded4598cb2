package connection

import io.ktor.util.AttributeKey
import tl.f0_2

class OriginConnectionPoints {

    companion object {

    val originConnectionPointKey = AttributeKey<MutableOriginConnectionPoint>(
        "MutableOriginConnectionPointKey"
    )

    fun mutableOriginConnectionPoint(call: am.b_2): MutableOriginConnectionPoint {
        // Created once per call and cached, so later lookups share one mutable point.
        return call.attributes.computeIfAbsent(originConnectionPointKey) {
            MutableOriginConnectionPoint(
                HostHeaderConnectionPoint(call)
            )
        }
    }

    fun originConnectionPoint(state: qm.b_2): f0_2 {
        // Falls back to state.c() when none was attached.
        val attribute = state.b().attributes.getOrNull(originConnectionPointKey)
        return attribute ?: state.c()
    }
}
}
