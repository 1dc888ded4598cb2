package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import com.connectsdk.discovery.DiscoveryManager
import kotlinx.coroutines.delay

/**
 * Clears the device list, waits briefly and refills it with the discovered devices
 * that pass the IP filter, leaving out AirPlay devices.
 */
class DeviceListReload(private val fragment: ConnectableDevicesFragment) {

    /**
     * The list is emptied, then refilled 200 ms later. Only devices whose connectedServiceNames is
     * exactly "AirPlay" are dropped.
     */
    suspend fun invoke() {
        fragment.adapter.setItems(emptyList())
        delay(200)
        fragment.adapter.setItems(
            DiscoveryManager.getInstance().allDevices.values.toList().filter {
                fragment.ipFilter().accepts(it.ipAddress) && it.connectedServiceNames != "AirPlay"
            }
        )
    }
}
