/*
 * Handles the connection's report of whether a pairing session exists: when it does, it opens a
 * four-digit PIN dialog, and when it does not, it only logs. The dialog's indicator image hides
 * once exactly four characters are entered. The debounced submit button sends the PIN to
 * ConnectionManager.connection.pair on a new IO coroutine, and the result callback either clears
 * pinRequired and navigates to the paired screen or shows a failure toast. Both outcomes close the
 * dialog.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import app.binding.PinEntryBinding
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import androidx.navigation.fragment.findNavController
import com.example.universaltvremote.presentation.activity.MainActivity
import utils.ConnectionManager
import utils.ClickDebouncer
import utils.PairingPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered by ConnectDeviceAction through setPairingCallback; it keeps only the fragment and
 * builds all dialog state inside each call.
 */
class FireTvPairingCallback(private val fragment: ConnectableDevicesFragment)
    : (Boolean) -> Unit {

    override fun invoke(inSession: Boolean) {

        // Everything built here is local to one call, so each call with true creates a separate
        // dialog and binding.
        fun showPinDialog(inSession: Boolean) {
            if (inSession) {
                try {
                    val pinView = PinEntryBinding.inflate(fragment.layoutInflater)
                    // The shared PIN layout is cut to four cells here, while ConnectDeviceAction
                    // uses the same layout for six digits.
                    pinView.pinView.itemCount = 4
                    pinView.footerText.text = fragment.requireContext().getString(StringRes.fireTvPinHint)
                    val pinDialog = Dialog(fragment.requireContext(), ThemeRes.pinDialog)
                    pinDialog.setContentView(pinView.root)
                    pinDialog.show()

                    pinView.pinView.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Exactly four characters hide the indicator; any other length, or
                                // null, shows it.
                                if (s?.length == 4) {
                                    pinView.imageFilterView.visibility = View.GONE
                                } else {
                                    pinView.imageFilterView.visibility = View.VISIBLE
                                }
                            }
                        })

                    // Handle submit button click
                    ClickDebouncer.setDebouncedClickListener(pinView.primaryButton, onClick = {
                        if (pinView.pinView.text?.length != 4) {
                            // A submit with other than four characters shows this hint and returns
                            // from the click lambda without starting a coroutine.
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(StringRes.enterFourDigitPin),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setDebouncedClickListener
                        }
                        CoroutineScope(Dispatchers.IO).launch {
                            // A standalone CoroutineScope is used, so this call is not tied to the
                            // fragment's lifecycle; the result comes back through the trailing
                            // lambda, not a return value.
                            ConnectionManager.connection?.pair(pinView.pinView.text.toString()
                            ) { successfullyConnected ->
                                Log.d(
                                    "PairingStatus",
                                    "successfullyConnected: $successfullyConnected"
                                )
                                if (successfullyConnected) {
                                    // Success clears pinRequired before navigating, matching
                                    // ConnectDeviceAction's success paths.
                                    PairingPreferences.pinRequired = false
                                    fragment.findNavController()
                                        .navigate(ViewIds.pairedDestination)
                                    pinDialog.dismiss()
                                } else {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.getString(StringRes.pairingFailed),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Failure also closes the dialog, unlike the six-digit dialog,
                                    // which stays open after a failed check.
                                    pinDialog.dismiss()
                                }
                            }
                        }
                    })

                    // Handle cancel/close button click
                    pinView.secondaryButton.setOnClickListener { view ->
                        if (fragment.activity != null && fragment.activity is MainActivity) {
                            (fragment.activity as MainActivity).onEmptyEvent("pin_dialog_closed")
                        }
                        // The close button is not debounced; it sends "pin_dialog_closed" to
                        // MainActivity when attached to it, then dismisses.
                        pinDialog.dismiss()
                    }
                } catch (e: Exception) {
                    // Handle error by logging it
                    Log.d("Error Occurred", "Error connecting FIre tv1 ")
                }

            } else {
                // Handle the case where connection failed
                Log.d("Error Occurred", "Error connecting FIre tv2 ")
            }
        }
        // The flag is passed straight through; false only logs and shows nothing.
        showPinDialog(inSession)
    }
}
