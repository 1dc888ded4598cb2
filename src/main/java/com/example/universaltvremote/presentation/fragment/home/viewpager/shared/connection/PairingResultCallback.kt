/*
 * Reacts to a PIN verification result by navigating to the paired screen or showing a failure
 * toast, and closes the PIN dialog in both cases.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.resources.StringRes
import app.resources.ViewIds
import utils.PairingPreferences

class PairingResultCallback(private val wifiRemoteConnectionFragment: RemoteConnectionsFragment, private val customDialog: Dialog) {

        /**
         * On success it clears the use-dial preference before navigating, so the paired screen
         * sees that value. On failure it only shows a toast and dismisses, leaving
         * ConnectionManager untouched.
         */
        fun handlePairingResult(successfullyConnected: Boolean) {
            Log.d("PairingStatus", "successfullyConnected: $successfullyConnected")
            if (successfullyConnected) {
                PairingPreferences.setUseDial(false)
                // Navigation happens before the dialog is dismissed.
                wifiRemoteConnectionFragment.findNavController().navigate(ViewIds.pairedDestination)
                customDialog.dismiss()
            } else {
                Toast.makeText(wifiRemoteConnectionFragment.requireContext(), wifiRemoteConnectionFragment.getString(StringRes.pairingFailedMessage), Toast.LENGTH_SHORT).show()
                customDialog.dismiss()
            }
        }

}
