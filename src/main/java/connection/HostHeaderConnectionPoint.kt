package connection

import qm.e
import tl.f0_2
import tl.r_2
import tl.t_2

// Takes host and port from the given "host:port" value, everything else from the local point
class HostHeaderConnectionPoint(val local: f0_2, private val hostAndPort: String?) : f0_2 {
    /**
     * The header value may be null; then host and port come from local.
     */
    constructor(call: am.b_2) : this(call.request.c(), call.request.e(r_2.v()))

    /**
     * "tv:8060" gives 8060, no colon gives 80, a non-numeric port uses local.
     */
    override fun a(): Int =
        hostAndPort?.substringAfter(":", "80")?.toIntOrNull() ?: local.a()

    /**
     * Text before the first colon, or the whole value if none.
     */
    override fun b(): String =
        hostAndPort?.substringBefore(":") ?: local.b()

    override fun c(): String = local.c()

    override fun d(): String = local.d()

    override fun e(): String = local.e()

    override fun f(): String = local.f()

    override fun g(): Int = local.g()

    override fun getLocalAddress(): String = local.getLocalAddress()

    override fun getLocalPort(): Int = local.getLocalPort()

    override fun getMethod(): t_2 = local.getMethod()

    override fun getRemoteAddress(): String = local.getRemoteAddress()

    override fun getRemotePort(): Int = local.getRemotePort()

    override fun getUri(): String = local.getUri()

    override fun getVersion(): String = local.getVersion()
}
