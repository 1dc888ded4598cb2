package db

import kotlinx.coroutines.runBlocking

/**
 * A connection to one TV, as the connectors in app/firetv implement it and the screens drive it
 * through ConnectionManager. Every member has a default, so each connector overrides only what its
 * TV does. One operation goes by several names across the screens; the defaults pass each name on
 * to the next (sendCommand -> sendButton -> handleButton, start -> connect, setKeyCode ->
 * verifyPin -> sendPairingCode -> sendSecret), so a connector's one override is reached whichever
 * name a screen calls.
 */
interface DeviceConnection {
    fun connect() {}
    suspend fun reconnect() {}
    fun disconnect() {}
    fun reset() {}
    fun start() = connect()
    fun stop() {}
    fun setEnabled(enabled: Boolean) {}
    fun setSecure(e: Boolean) {}

    fun sendCommand(string: String) = sendButton(string)
    fun sendButton(string: String) = handleButton(string)
    fun handleButton(string: String) {}
    fun sendText(string: String) {}
    fun clearText() {}

    suspend fun verifyPin(pin: String): Boolean = sendPairingCode(pin)
    suspend fun sendPairingCode(code: String): Boolean = sendSecret(code)
    suspend fun sendSecret(code: String): Boolean = false
    suspend fun startPairing(name: String, listener: (Any?) -> Unit) {}

    fun setCallback(callback: (String) -> Unit) {}
    fun setListener(callback: (String) -> Unit) {}
    suspend fun registerCallback(name: String, callback: (String) -> Unit) {}
    suspend fun sendMessage(message: String, listener: (String) -> Unit) {}
    suspend fun isAvailable(ipAddress: String): Boolean = true
    suspend fun handleConfig() {}

    // Asked for by the connection screens (the Fire TV PIN flow and the manual-IP PIN dialog).
    fun setListener(listener: DeviceConnectionListener) {}
    fun setKeyCode(code: String) { connectWithPin(code) }
    fun showKeyboard() {}
    fun pair(pin: String, callback: (Boolean) -> Unit) = callback(runBlocking { verifyPin(pin) })
    fun connectWithPin(pin: String): Boolean = runBlocking { verifyPin(pin) }
}
