package helpers

import android.content.Context
import app.firetv.FireTvConnector
import app.firetv.HttpConnector
import app.firetv.LgConnector
import app.firetv.RemoteConnector
import app.firetv.SamsungConnector
import com.connectsdk.device.ConnectableDevice
import db.DeviceConnection

/**
 * The connection factory the connection screens are handed (ApplicationComponent creates one per
 * fragment): from a brand, a stored device type or a list service name, and the TV's IP, it makes
 * the connector that speaks that TV's protocol. The screens call it under several names; each
 * gives the same connection, which they keep in ConnectionManager.
 */
class RemoteFragmentHelper(private val context: Context) {

    fun createConnection(type: String, ip: String): DeviceConnection? {
        val brand = type.lowercase()
        return when {
            "samsung" in brand -> SamsungConnector(ip, 8002, true, 0, context)
            "lg" in brand || "webos" in brand || "netcast" in brand -> LgConnector(ip, 3000, 5000, context, true)
            "roku" in brand -> HttpConnector(ip, 8060, 5000, context, true)
            "fire" in brand -> FireTvConnector(ip, context)
            else -> RemoteConnector(ip, 6466, 6467, context, false)
        }
    }

    fun createConnection(type: String, device: ConnectableDevice): DeviceConnection? =
        createConnection(type, device.ipAddress)

    fun buildKey(type: String, ip: String) = createConnection(type, ip)
    fun keyFor(type: String, ip: String) = createConnection(type, ip)
    fun createConnector(type: String, ip: String) = createConnection(type, ip)
    fun buildConnection(type: String, ip: String) = createConnection(type, ip)
}
