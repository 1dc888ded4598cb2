/*
 * Keeps a StateFlow of ConnectSDK devices found by the shared DiscoveryManager singleton. The list
 * is seeded with the devices the manager already knows when the ViewModel is built. After that it
 * is refreshed only when a device is added. startDiscovery starts the manager and keeps at most
 * one listener registered for this ViewModel, and onCleared removes it.
 */
package com.example.universaltvremote.presentation.viewmodel.casting

import androidx.lifecycle.ViewModel
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConnectableDeviceViewModel : ViewModel() {

    /**
     * Snapshot of the manager's devices at construction, without any service-name filter.
     */
    val _devices = MutableStateFlow<List<ConnectableDevice>>(DiscoveryManager.getInstance().allDevices.values.toList())

    private var listener: DiscoveryManagerListener? = null

    fun startDiscovery() {
        DiscoveryManager.getInstance().start()
        // Dropping the earlier listener before adding a new one keeps repeated calls, such as
        // loadDevices twice, from emitting once per listener.
        listener?.let { DiscoveryManager.getInstance().removeListener(it) }
        val newListener = object : DiscoveryManagerListener {
            override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError) {
            }

            override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice?) {
                if (device?.connectedServiceNames!="Airplay") {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The whole device map is re-read rather than appending the one device, so
                        // the list mirrors the manager's current set. The filter uses exact string
                        // equality, so a device listing several service names is kept.
                        val list = DiscoveryManager.getInstance().allDevices.values.toList().filter { it.connectedServiceNames !="AirPlay" }
                        _devices.emit(list)
                    }
                }
            }

            // Updates and removals leave the published list unchanged until the next device is
            // added.
            override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice?) {
            }

            override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice?) {
            }
        }
        listener = newListener
        DiscoveryManager.getInstance().addListener(newListener)
    }

    // The names the device screens read the list and start discovery by.
    val deviceList: StateFlow<List<ConnectableDevice>> get() = _devices
    val connectableDevices: StateFlow<List<ConnectableDevice>> get() = _devices
    fun loadDevices() = startDiscovery()

    override fun onCleared() {
        listener?.let { DiscoveryManager.getInstance().removeListener(it) }
        listener = null
        super.onCleared()
    }
}
