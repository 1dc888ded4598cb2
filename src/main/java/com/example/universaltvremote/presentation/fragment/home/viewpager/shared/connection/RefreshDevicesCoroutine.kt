/*
 * Rebuilds the device list from the discovery manager. It clears the adapter, waits briefly, keeps
 * only devices with a valid IP whose service names are not exactly "AirPlay", and then shows
 * either the list or the empty-state layout.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import androidx.core.view.isVisible
import com.connectsdk.discovery.DiscoveryManager
import app.resources.StringRes
import kotlinx.coroutines.delay

suspend fun refreshDevices(wifiRemoteConnectionFragment: RemoteConnectionsFragment) {
        // Clearing first means stale devices vanish at once, even if the later read finds the same
        // devices.
        RemoteConnectionsFragment.getAdapter(wifiRemoteConnectionFragment).setItems(emptyList())
        // This suspends for 200 ms, during which the list stays empty.
        delay(200L)
        val matchingDevices = DiscoveryManager.getInstance().allDevices.values
            .toList()
            .filter {
                // This is an exact string comparison, so a device whose connectedServiceNames is
                // "AirPlay, DIAL" still passes the filter.
                wifiRemoteConnectionFragment.ipPattern.isValidIp(it.ipAddress) &&
                        (it.connectedServiceNames != "AirPlay")
            }

        if (matchingDevices.isNotEmpty()) {
            wifiRemoteConnectionFragment.binding.emptyStateLayout.isVisible = false
            // The device list is read again from the discovery manager for the adapter
            RemoteConnectionsFragment.getAdapter(wifiRemoteConnectionFragment).setItems(
                DiscoveryManager.getInstance().allDevices.values
                    .toList()
                    .filter {
                        wifiRemoteConnectionFragment.ipPattern.isValidIp(it.ipAddress) &&
                                (it.connectedServiceNames != "AirPlay")
                    }
            )
        } else {
            // The message is set before the layout is made visible, so the empty state never shows
            // old text.
            wifiRemoteConnectionFragment.binding.emptyStateText.text = wifiRemoteConnectionFragment.getString(StringRes.emptyDeviceListMessage)
            wifiRemoteConnectionFragment.binding.emptyStateLayout.isVisible = true
        }
}
