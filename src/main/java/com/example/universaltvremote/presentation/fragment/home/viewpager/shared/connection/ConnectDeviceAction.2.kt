/*
 * Handles the confirm action of an address-entry dialog. It checks the typed text against the
 * fragment's ipPattern, closes that dialog, stores the text with ConnectionManager and builds a
 * connector chosen from the device name in PairingPreferences. Samsung and Roku go straight to the
 * remote screen. FireTV waits for the connection's onPinRequired callback before it opens a
 * 4-digit pin dialog. Any other name connects at once and opens a 6-digit pin dialog whose submit
 * button goes through onPinSubmitClick.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.EditFormBinding
import app.binding.PinEntryBinding
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.jvm.internal.Ref
import utils.ClickDebouncer.debounce
import utils.ConnectionManager
import utils.PairingPreferences

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument click lambda is
 * expected. The binding and dialog come in Ref.ObjectRef holders, so their element is read when
 * invoke runs, not when the action is built.
 */
class ConnectDeviceAction(
    private val bindingRef: Ref.ObjectRef<EditFormBinding>,
    private val fragment: RemoteConnectionsFragment,
    private val dialogRef: Ref.ObjectRef<Dialog>
) : () -> Unit {
    override fun invoke() {

        Log.d("LG", "Tried " + PairingPreferences.getDeviceName())
        val input = bindingRef.element.inputField.text.toString()
        // Nothing below runs for text the pattern rejects. That input only gets the
        // invalidIpAddress toast, and the entry dialog stays open.
        if (fragment.ipPattern.matches(input)) {
            // The flag is cleared before the branch is chosen, so every device type, including the
            // FireTV path that may never show a pin dialog, leaves it false.
            PairingPreferences.setPairingInProgress(false)
            // The entry dialog is closed first, so a pin dialog opened below is the only one on
            // screen.
            dialogRef.element.dismiss()
            ConnectionManager.setPin(bindingRef.element.inputField.text.toString())
            when {
                // Only this check ignores case, so "Samsung" and "SAMSUNG" both match, while the
                // FireTV and Roku checks need the exact spelling. Locale.ROOT keeps the
                // lowercasing the same whatever the device locale is.
                PairingPreferences.getDeviceName().lowercase(Locale.ROOT) == "samsung" -> {
                    PairingPreferences.setPinRequired(false)
                    ConnectionManager.setConnectionInfo(
                        fragment.connectorHandler.createConnector(
                            Constant.SAMSUNG,
                            bindingRef.element.inputField.text.toString()
                        )
                    )
                    fragment.findNavController().navigate(ViewIds.remoteFragment)
                }

                PairingPreferences.getDeviceName() == "FireTV" -> {
                    ConnectionManager.setConnectionInfo(
                        fragment.connectorHandler.createConnector(
                            Constant.FIRE_TV,
                            bindingRef.element.inputField.text.toString()
                        )
                    )
                    // The pin dialog is built only inside this callback. If getConnection()
                    // returns null, no dialog appears, and a false result only writes a log line
                    // without navigating.
                    ConnectionManager.getConnection()?.onPinRequired { isPinRequired ->
                        if (isPinRequired) {
                            // Any exception thrown while inflating, showing or wiring the dialog
                            // is caught and only logged, so the user sees no error.
                            try {

                                val dialogView = PinEntryBinding.inflate(fragment.layoutInflater)
                                // Four slots match the length check on the submit button below.
                                dialogView.pinView.setItemCount(4)
                                dialogView.footerText.text =
                                    fragment.requireContext().getString(StringRes.enterFireTvPin)
                                val dialog = Dialog(fragment.requireContext(), ThemeRes.DialogTheme)
                                dialog.setContentView(dialogView.root)
                                dialog.show()
                                dialogView.pinView.addTextChangedListener(
                                    PinLengthWatcher(
                                        dialogView
                                    )
                                )
                                dialogView.primaryButton.debounce {
                                    // A shorter entry such as "123" only shows the
                                    // enterFourDigitPin toast and leaves the dialog open.
                                    if (dialogView.pinView.text?.length == 4) {
                                        // PairingCoroutine runs on Dispatchers.IO, off the main
                                        // thread.
                                        CoroutineScope(Dispatchers.IO).launch {
                                            PairingCoroutine(
                                                dialogView,
                                                fragment,
                                                dialog
                                            )
                                        }
                                    } else {
                                        Toast.makeText(
                                            fragment.requireContext(),
                                            fragment.getString(StringRes.enterFourDigitPin),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                // The close button reports the event to MainActivity, when that is
                                // the host, before it dismisses the dialog.
                                dialogView.secondaryButton.setOnClickListener {
                                    dismissPinDialogOnClick(
                                        fragment,
                                        dialog
                                    )
                                }

                            } catch (e: Exception) {
                                Log.d("Error Occurred", "Error connecting FIre tv1 ")
                            }
                        } else Log.d("Error Occurred", "Error connecting FIre tv2 ")
                    }
                }

                // Either the literal "Roku" or Constant.ROKU selects this branch.
                PairingPreferences.getDeviceName() == "Roku" || PairingPreferences.getDeviceName() == Constant.ROKU -> {
                    ConnectionManager.setConnectionInfo(
                        fragment.connectorHandler.createConnector(
                            Constant.ROKU,
                            bindingRef.element.inputField.text.toString()
                        )
                    )
                    PairingPreferences.setPinRequired(false)
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringRes.connectedTo) + PairingPreferences.getDeviceName(),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.findNavController().navigate(ViewIds.remoteFragment)
                }

                else -> {
                    // The raw device name is passed as the connector type, so the connector
                    // handler decides what this name means.
                    ConnectionManager.setConnectionInfo(
                        fragment.connectorHandler.createConnector(
                            PairingPreferences.getDeviceName(),
                            bindingRef.element.inputField.text.toString()
                        )
                    )
                    // The connection is started before the pin dialog opens, and the pin is
                    // checked later through verifyPin in onPinSubmitClick.
                    ConnectionManager.getConnection()?.connect()

                    val dialogView = PinEntryBinding.inflate(fragment.layoutInflater)
                    val dialog = Dialog(fragment.requireContext(), ThemeRes.DialogTheme)
                    dialog.setContentView(dialogView.root)
                    dialog.show()

                    dialogView.pinView.addTextChangedListener(object : TextWatcher {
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

                        override fun afterTextChanged(s: Editable?) {
                            // The image is hidden at exactly 6 characters and shown again for any
                            // other length, for example after deleting back to 5.
                            if (s?.length == 6) {
                                dialogView.imageFilterView.visibility = View.GONE
                            } else {
                                dialogView.imageFilterView.visibility = View.VISIBLE
                            }
                        }
                    })

                    dialogView.primaryButton.setOnClickListener {
                        onPinSubmitClick(dialogView, fragment, dialog)
                    }
                    dialogView.secondaryButton.setOnClickListener {
                        onPinDialogCloseClick(fragment, dialog)
                    }
                }
            }

        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(StringRes.invalidIpAddress),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {

        /**
         * Checks run in this order: exactly 6 characters, then fragment.isHexString, then
         * verifyPin on a background thread. A 5-character entry gets enterSixDigitPin, and a
         * 6-character entry that isHexString rejects gets invalidPin.
         */
        fun onPinSubmitClick(
            dialogView: PinEntryBinding,
            fragment: RemoteConnectionsFragment,
            dialog: Dialog
        ) {
            if (dialogView.pinView.text?.length == 6) {
                if (fragment.isHexString(dialogView.pinView.text.toString())) {
                    // lifecycleScope cancels this work when the fragment's lifecycle is destroyed.
                    // Dispatchers.IO keeps verifyPin off the main thread.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val successfullyConnected =
                            ConnectionManager.getConnection()?.verifyPin(dialogView.pinView.text.toString())
                        Log.d("Pairing", "successfullyConnected: using Pin  $successfullyConnected")
                        // A null connection and a false result are both treated as failure. The
                        // dialog stays open so the user can try another pin.
                        if (successfullyConnected == true) {
                            // Navigation, toasts and dismissing a dialog must happen on the main
                            // thread, so the result is handled back on Dispatchers.Main.
                            withContext(Dispatchers.Main) {
                                PairingPreferences.setPinRequired(false)
                                // Navigation happens before the dialog is dismissed, and the
                                // pin-required flag is cleared first.
                                fragment.findNavController().navigate(ViewIds.remoteFragment)
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(StringRes.pairedSuccessfully),
                                    Toast.LENGTH_SHORT
                                ).show()
                                dialog.dismiss()
                            }
                        } else withContext(Dispatchers.Main) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(StringRes.pairingFailed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringRes.invalidPin),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(StringRes.enterSixDigitPin),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        fun onPinDialogCloseClick(fragment: RemoteConnectionsFragment, dialog: Dialog) {
            // The close event is reported only when the host is MainActivity. The dialog is
            // dismissed either way.
            if (fragment.activity is MainActivity) {
                (fragment.activity as MainActivity).onEmptyEvent("pin_dialog_closed")
            }
            dialog.dismiss()
        }

        /**
         * Function to dismiss the pin dialog
         * Logs the click event with description and dismisses the dialog.
         * Calls when the Fire TV pin dialog is closed.
         * **/
        private fun dismissPinDialogOnClick(
            fragment: RemoteConnectionsFragment,
            dialog: Dialog
        ) {
            // This does the same as onPinDialogCloseClick, but it is private and is called only
            // from the FireTV dialog's close button.
            if (fragment.activity is MainActivity) {
                (fragment.activity as MainActivity).onEmptyEvent("pin_dialog_closed")
            }
            dialog.dismiss()
        }
    }
}
