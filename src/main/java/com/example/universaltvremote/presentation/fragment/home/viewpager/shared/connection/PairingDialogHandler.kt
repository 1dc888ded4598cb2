/*
 * Builds and runs a PIN pairing dialog, used as a callback that receives a Boolean. On true it
 * shows a themed dialog with a four-slot PIN field. The main button checks that four characters
 * were entered, hides the keyboard and waits briefly. It then sends the PIN to the pair call of
 * the connection held by ConnectionManager. Inside the pair callback, analytics events are logged,
 * success navigates or shows the premium dialog, failure shows a toast, and the dialog is
 * dismissed either way.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.example.universaltvremote.presentation.activity.MainActivity
import app.binding.PinEntryBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remote.ConnectionService
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import utils.ConnectionManager
import utils.ClickDebouncer.setDebouncedClickListener
import utils.PairingPreferences

/**
 * Shows the PIN entry pairing dialog.
 */
class PairingDialogHandler(
    private val fragment: RemoteConnectionsFragment
) : (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {
        if (success) {
            try {
                val binding = PinEntryBinding.inflate(fragment.layoutInflater).apply {
                    // Four slots, matching the length check applied before pairing, so only a
                    // full-length code is ever sent.
                    pinView.setItemCount(4)
                    footerText.text = fragment.requireContext().getString(StringRes.pairingCodePrompt)
                }
                Dialog(fragment.requireContext(), ThemeRes.pairingDialog)
                    .apply {
                        setContentView(binding.root)
                        show()
                        // The watcher receives the whole binding rather than only the PIN field.
                        binding.pinView.addTextChangedListener(
                            PairingCodeWatcher(binding)
                        )

                        binding.primaryButton.setDebouncedClickListener {
                            (fragment.activity as? MainActivity)?.logEvent("available_device_pair_clicked")
                            val pairingCodeText = binding.pinView.text
                            // A null text also fails this check, because a null length never
                            // equals 4. For example, three digits leads to the invalid-code toast.
                            if (pairingCodeText?.length == 4) {
                                // Runs on the main dispatcher, so hiding the keyboard and starting
                                // the pair request happen on the main thread.
                                CoroutineScope(Dispatchers.Main).launch {
                                    try {
                                        // Hides the soft keyboard from whichever view has focus.
                                        // Any exception here is swallowed so that pairing still
                                        // goes ahead.
                                        val currentView = fragment.requireActivity().currentFocus
                                        currentView?.let { view ->
                                            val imm = fragment.requireContext()
                                                .getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                                                    as? android.view.inputmethod.InputMethodManager
                                            imm?.hideSoftInputFromWindow(view.windowToken, 0)
                                        }
                                    } catch (e: Exception) { }
                                    // Waits 100 ms after hiding the keyboard before the pair
                                    // request is made.
                                    delay(100)
                                    val connection: ConnectionService? =
                                        ConnectionManager.getConnection()
                                    // With no connection, the click does nothing further: no toast
                                    // appears and the dialog stays open.
                                    connection?.let { conn ->
                                        conn.pair(binding.pinView.text.toString()) { success ->
                                            Log.d("PairingStatus", "successfullyConnected: $success")
                                            if (success) {
                                                PairingPreferences.setPaired(false)
                                                (fragment.activity as? MainActivity)?.logEvent("available_device_paired")
                                                // The result of this chain is compared with the
                                                // paired-remote destination id to decide which
                                                // branch runs.
                                                val currentDest = fragment
                                                    .findNavController().I()
                                                val isPairingScreenOpened: Boolean =
                                                    currentDest?.e()?.p() == ViewIds.pairedRemoteDestination
                                                // Navigates to the paired-remote destination only
                                                // when the host activity is MainActivity.
                                                if (!isPairingScreenOpened) {
                                                    fragment.activity?.let { activity ->
                                                        if (activity is MainActivity) {
                                                            fragment
                                                                .findNavController()
                                                                .O(ViewIds.pairedRemoteDestination)
                                                        }
                                                    }
                                                } else {
                                                    (fragment.activity as? MainActivity)?.apply {
                                                        // Shows the premium dialog first, then calls V() on
                                                        // the nav controller.
                                                        showPremiumDialog()
                                                    }
                                                    fragment
                                                        .findNavController()
                                                        .V()
                                                }
                                                // The dialog is closed after success, whichever
                                                // navigation branch ran.
                                                dismiss()
                                            } else {
                                                (fragment.activity as? MainActivity)?.logEvent("available_device_not_paired")
                                                Toast.makeText(
                                                    fragment.requireContext(),
                                                    fragment.getString(StringRes.pairingFailed),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                // A failed pair also closes the dialog, so a retry
                                                // needs another invoke with true.
                                                dismiss()
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Reached for any length other than 4, including an empty field.
                                // The dialog stays open so the code can be corrected.
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(StringRes.invalidPairingCode),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // Closes the dialog without touching the connection or sending any pair
                        // request.
                        binding.secondaryButton.setOnClickListener {
                            dismissDialog(this, it)
                        }
                    }
            } catch (e: Exception) {
                // Any exception thrown while building or showing the dialog is only logged.
                Log.d("Error Occurred", "Error connecting FIre tv1 ")
            }
        } else {
            // A false argument never shows the dialog and only writes a log line.
            Log.d("Error Occurred", "Error connecting FIre tv2 ")
        }
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
