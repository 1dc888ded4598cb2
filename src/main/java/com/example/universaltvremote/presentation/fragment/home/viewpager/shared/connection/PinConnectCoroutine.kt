/*
 * Performs the six-digit PIN check as a suspend block for a coroutine builder: it calls verifyPin
 * on the shared connection in whatever context it was launched with, then switches to the main
 * dispatcher for all UI work. Success clears pinRequired, navigates to the paired screen, shows a
 * toast and closes the dialog. Failure only shows a toast and leaves the dialog open for another
 * try. It follows the same steps as ConnectDeviceAction.onSubmitClick.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.binding.PinEntryBinding
import app.resources.StringRes
import app.resources.ViewIds
import utils.ConnectionManager
import utils.PairingPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinConnectCoroutine(
    private val binding: PinEntryBinding,
    private val fragment: ConnectableDevicesFragment,
    private val dialog: Dialog) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ok = ConnectionManager.connection?.verifyPin(binding.pinView.text.toString())
        Log.d("Pairing", "successfullyConnected: using Pin  $ok")
        // A null result, when ConnectionManager.connection is absent, falls through to the failure
        // toast.
        if (ok == true) {
            withContext(Dispatchers.Main) {
                PairingPreferences.pinRequired = false
                fragment.findNavController().navigate(ViewIds.pairedDestination)
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(StringRes.pairingSuccessful),
                    Toast.LENGTH_SHORT
                )
                    .show()
                dialog.dismiss()
            }

        } else {
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(StringRes.pinPairingFailed),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        }
    }

}
