/*
 * Sends the PIN typed into pinView to the current ConnectionManager connection, with
 * PairingResultCallback's handler passed in as the result callback.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import app.binding.PinEntryBinding
import utils.ConnectionManager

suspend fun pairDevice(binding: PinEntryBinding, wifiRemoteConnectionFragment: RemoteConnectionsFragment, customDialog: Dialog) {
        val connection = ConnectionManager.connection

        // If no connection has been set, nothing is sent, no callback runs, and the dialog stays
        // open.
        connection?.verifyPin(binding.pinView.text.toString(), PairingResultCallback(wifiRemoteConnectionFragment, customDialog)::handlePairingResult)
    }
