package connection

import io.ktor.http.HttpMethod
import io.ktor.http.RequestConnectionPoint

/**
 * The connection point OriginConnectionPoints caches per call: each value reads through to the
 * given point until something sets it. (Ktor's own class of this name can't be built outside Ktor.)
 */
class MutableOriginConnectionPoint(delegate: RequestConnectionPoint) : RequestConnectionPoint {
    override var version: String by LazyValueDelegate { delegate.version }
    override var uri: String by LazyValueDelegate { delegate.uri }
    override var method: HttpMethod by LazyValueDelegate { delegate.method }
    override var scheme: String by LazyValueDelegate { delegate.scheme }
    @Deprecated("Use localHost or serverHost instead")
    override var host: String by LazyValueDelegate { delegate.host }
    override var localHost: String by LazyValueDelegate { delegate.localHost }
    override var serverHost: String by LazyValueDelegate { delegate.serverHost }
    override var localAddress: String by LazyValueDelegate { delegate.localAddress }
    @Deprecated("Use localPort or serverPort instead")
    override var port: Int by LazyValueDelegate { delegate.port }
    override var localPort: Int by LazyValueDelegate { delegate.localPort }
    override var serverPort: Int by LazyValueDelegate { delegate.serverPort }
    override var remoteHost: String by LazyValueDelegate { delegate.remoteHost }
    override var remotePort: Int by LazyValueDelegate { delegate.remotePort }
    override var remoteAddress: String by LazyValueDelegate { delegate.remoteAddress }
}
