/*
 * Stores an LG connection built from the device's IP, marks the device active, registers a
 * listener and then calls connect() on the device. The listener reacts to the device's connection
 * events. When the device is ready, it navigates to the remote screen. On disconnect it only
 * unregisters itself. On failure it also clears both stored values and shows a toast. A pairing
 * request is only logged, and the listener stays registered for the events that follow.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.resources.StringRes
import app.resources.ViewIds
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.universaltvremote.data.local.constants.Constant
import utils.ConnectionManager

/**
 * Connects to an LG device and navigates on once the device reports it is ready.
 */
class ConnectDeviceCoroutine(private val fragment: ConnectableDevicesFragment, private val device: ConnectableDevice) {

    suspend fun invoke() {


        // Both values are set before the attempt starts, and onConnectionFailed resets both to
        // null, so a failed attempt leaves no connection or active device behind.
        ConnectionManager.setConnection(fragment.keyProvider().createConnection(Constant.LG, device.ipAddress))
        ConnectionManager.setActiveDevice(device)

        // The listener is added before connect() at the end of invoke, so that every callback from
        // this attempt reaches it.
        device.addListener(object : ConnectableDeviceListener{
            override fun onDeviceReady(device: ConnectableDevice?) {
                Log.d("LGcONNECTOR", "READY TO CONNECT")
                // The callback parameter shadows the field, so the qualified this is needed to
                // unregister from the device the listener was added to; removing it here makes the
                // listener fire once.
                this@ConnectDeviceCoroutine.device.removeListener(this)
                try{
                    // Exceptions are swallowed, for example when the fragment has no NavController
                    // any more or the destination cannot be reached from the current one.
                    fragment.findNavController().navigate(ViewIds.remoteFragment)
                }catch (_: Exception){ }
            }

            override fun onDeviceDisconnected(device: ConnectableDevice?) {
                Log.d("LGcONNECTOR", "READY TO dISCONNECT")
                this@ConnectDeviceCoroutine.device.removeListener(this)
            }

            // The listener is not removed here, so a later ready or failure event for the same
            // attempt is still handled.
            override fun onPairingRequired(
                device: ConnectableDevice?,
                service: DeviceService?,
                pairingType: DeviceService.PairingType?
            ) {
                Log.d("LGcONNECTOR", "Pairing is needed ")
            }
            override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
                Log.d("LGcONNECTOR", "fAILED TO CONNECT")
                this@ConnectDeviceCoroutine.device.removeListener(this)
                ConnectionManager.setConnection(null)
                ConnectionManager.setActiveDevice(null)
                // The context is null once the fragment is detached, and then no toast is shown.
                fragment.context?.let { Toast.makeText(it, it.getString(StringRes.connectionFailed), Toast.LENGTH_SHORT).show() }

            }
            override fun onCapabilityUpdated(
                device: ConnectableDevice?,
                added: MutableList<String?>?,
                removed: MutableList<String?>?
            ) {
            }
        })
        // The pairing type is reset before every connection attempt.
        device.pairingType = null
        Log.d("LgPair", "Set null Pairing type ")
        device.connect()
    }
}
