/*
 * Resets pairing and device state whenever CastManager reports a connection, disconnection or
 * error, then moves the hosting RemoteConnectionsFragment's navigation. Each callback first turns
 * pairing off and clears both the connected and the connecting device in ConnectionManager, so
 * later screens see no device. Connect and disconnect pop the back stack when home is on top and
 * otherwise launch a delayed navigation. Errors always launch it.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import ads.CastManager
import androidx.navigation.fragment.findNavController
import utils.ConnectionManager
import utils.PairingPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.ViewIds

class ConnectionListener(
    private val fragment: RemoteConnectionsFragment
) : CastManager.NativeAdListener {

    override fun onConnected() {
        super.onConnected()
        PairingPreferences.setPairingActive(false)
        ConnectionManager.setConnectedDevice(null)
        ConnectionManager.setConnectingDevice(null)
        // A null back-stack entry counts as not being home.
        val isOnHome = fragment.findNavController().currentBackStackEntry
            ?.destination?.id == ViewIds.homeFragment

        // Go back if home is already on top, otherwise open it after a short delay
        if (!isOnHome) {
            // Main dispatcher, since NavController calls belong on the UI thread; launching lets
            // the helper run as a coroutine without blocking that thread.
            CoroutineScope(Dispatchers.Main).launch {
                navigateHomeAfterDelayFallback(fragment)
            }
        } else {
            fragment.findNavController().popBackStack()
        }
    }

    override fun onDisconnected() {
        PairingPreferences.setPairingActive(false)
        ConnectionManager.setConnectedDevice(null)
        ConnectionManager.setConnectingDevice(null)
        val isOnHome = fragment.findNavController().currentBackStackEntry
            ?.destination?.id == ViewIds.homeFragment

        if (!isOnHome) {
            // Example: a disconnect on any other screen shows the progress dialog, waits 500 ms,
            // then navigates to ViewIds.E3.
            CoroutineScope(Dispatchers.Main).launch {
                navigateHomeAfterDelayDisconnected(fragment)
            }
        } else {
            fragment.findNavController().popBackStack()
        }
    }

    /**
     * Unlike the other callbacks, this skips the home check and always starts the delayed
     * navigation.
     */
    override fun onError() {
        super.onError()
        PairingPreferences.setPairingActive(false)
        ConnectionManager.setConnectedDevice(null)
        ConnectionManager.setConnectingDevice(null)
        CoroutineScope(Dispatchers.Main).launch {
            navigateHomeAfterDelay(fragment)
        }
    }
}
