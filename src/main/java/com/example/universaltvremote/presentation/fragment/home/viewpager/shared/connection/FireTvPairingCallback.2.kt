/*
 * Shows the Fire TV PIN dialog once the connection reports through its pairing callback that
 * pairing can begin; a false flag is only logged. The confirm button checks for 4 characters and
 * sends the PIN through the current connection's pair on a background coroutine. Its result
 * callback handles both outcomes. Success clears the pairing-needed flag, logs an event and opens
 * the remote if the device list is still showing. Failure shows a toast. Any exception while the
 * dialog is being built is caught and logged.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.binding.PinEntryBinding
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import com.example.universaltvremote.presentation.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ClickDebouncer
import utils.ConnectionManager
import utils.PairingPreferences

/**
 * Shows the 4-digit pairing dialog once the Fire TV is ready to pair.
 */
class FireTvPairingCallback(private val fragment: ConnectableDevicesFragment) : (Boolean) -> Unit {

    /**
     * Called by the connection that PinSubmitAction gives this object to via setPairingCallback.
     */
    override fun invoke(readyToPair: Boolean) {
        showPairingDialog(readyToPair)
    }

    private fun showPairingDialog(readyToPair: Boolean) {
        when (readyToPair) {
            true -> {
                try {
                    val pinBinding = PinEntryBinding.inflate(fragment.layoutInflater)
                    // Four cells, matching the length checks in the watcher and in the confirm
                    // handler.
                    pinBinding.pinView.setItemCount(4)
                    pinBinding.footerText.text = fragment.requireContext().getString(StringRes.fire_tv_pin_hint)
                    val sheetDialog =
                        Dialog(fragment.requireContext(), ThemeRes.dialog_theme)
                    sheetDialog.setContentView(pinBinding.root)
                    sheetDialog.show()

                    pinBinding.pinView.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // Typing the fourth digit hides the image, so 3 digits leave it visible
                        // and 4 hide it; deleting a digit shows it again.
                        override fun afterTextChanged(s: Editable?) {
                            pinBinding.imageFilterView.visibility =
                                if (s?.length == 4) View.GONE else View.VISIBLE

                        }
                    })
                    // The click is debounced, so repeated taps do not start several pair calls at
                    // once.
                    ClickDebouncer.debounceClick(pinBinding.primaryButton) {
                        val activity = fragment.activity
                        if (activity != null && activity is MainActivity) {
                            activity.logEvent("available_device_pair_clicked")
                        }
                        if (pinBinding.pinView.text?.length == 4) {
                            // This scope is not tied to the fragment's lifecycle, so the result
                            // can arrive after the fragment is gone.
                            CoroutineScope(Dispatchers.IO).launch {
                                // With no current connection, the safe call skips pair and the
                                // dialog stays open.
                                ConnectionManager.currentConnection()?.pair(
                                    pinBinding.pinView.text.toString()
                                ) { successfullyConnected ->
                                    Log.d("PairingStatus", "successfullyConnected: $successfullyConnected")
                                    // requireContext and findNavController would throw on a
                                    // detached fragment, so the dialog is only dismissed and the
                                    // callback returns early.
                                    if (!fragment.isAdded) {
                                        sheetDialog.dismiss()
                                        return@pair
                                    }
                                    if (successfullyConnected) {
                                        // A successful pair clears the pairing-needed flag.
                                        PairingPreferences.setPairingNeeded(false)
                                        val currentActivity = fragment.activity
                                        if (currentActivity != null && currentActivity is MainActivity) {
                                            currentActivity.logEvent("available_device_paired")
                                        }
                                        // onPairingSuccess has opened the remote already when the
                                        // picker is no longer the current destination.
                                        if (fragment.findNavController().currentDestination?.id == ViewIds.deviceListDestination) {
                                            fragment.findNavController().navigate(ViewIds.remoteFragment)
                                        }
                                        sheetDialog.dismiss()
                                    } else {
                                        val currentActivity = fragment.activity
                                        if (currentActivity != null && currentActivity is MainActivity) {
                                            currentActivity.logEvent("available_device_not_paired")
                                        }
                                        // On failure the user gets a toast and the dialog closes;
                                        // to retry, the dialog must be opened again.
                                        Toast.makeText(
                                            fragment.requireContext(),
                                            fragment.getString(StringRes.pairing_failed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        sheetDialog.dismiss()
                                    }

                                }
                            }
                        } else {
                            // Fewer than 4 characters sends nothing and keeps the dialog open.
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(StringRes.enter_four_digit_pin),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                    // Cancel only closes the dialog; the connection stays set in
                    // ConnectionManager.
                    pinBinding.secondaryButton.setOnClickListener { view ->
                        dismissDialog(
                            sheetDialog,
                            view
                        )
                    }

                }catch (_: Exception){
                    // This catches failures while the dialog is being built, such as
                    // requireContext on a detached fragment.
                    Log.d("Error Occurred", "Error connecting FIre tv1 ")
                }
            }
            else -> {
                Log.d("Error Occurred", "Error connecting FIre tv2 ")
            }
        }
    }

    private companion object {

        private fun dismissDialog(sheetDialog: Dialog, view: View?) {
            sheetDialog.dismiss()
        }
    }
}
