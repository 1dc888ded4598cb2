package db

/** Told how a connection to a TV goes: connected, dropped, asking for a PIN, paired, or not. */
interface DeviceConnectionListener {
    fun onConnect(connection: DeviceConnection)
    fun onDisconnect(connection: DeviceConnection)
    fun onPairingRequired(connection: DeviceConnection)
    fun onPairingSuccess(connection: DeviceConnection)
    fun onPairingError(connection: DeviceConnection, error: Int)
}
