/*
 * Handles the submit of the IP form. It reads the address from the form binding, which is held in
 * a Ref and read at call time. It rejects the address if the fragment's IP filter does not accept
 * it. Otherwise it ends IP input, closes the form, stores the text and branches on the saved
 * brand. Samsung and Roku create a connection and open the remote at once. FireTV creates a
 * connection and attaches FireTvPairingCallback, which shows its own dialog later. Any other brand
 * starts pairing and shows a six-digit PIN dialog, whose confirm handler sends the code.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import utils.ConnectionManager
import utils.PairingPreferences

/**
 * Validates the entered IP address and starts the connection flow for the selected TV brand.
 */
class PinSubmitAction(
    private val bindingRef: Ref.ObjectRef<EditFormBinding>,
    private val fragment: ConnectableDevicesFragment,
    private val dialogRef: Ref.ObjectRef<Dialog>,
) : () -> Unit {

    override fun invoke() {
        Log.d("LG", "Tried ${PairingPreferences.deviceBrand()}")

        // The address is read once for the check; the later branches read the field text again,
        // and it holds the same value.
        val ip = bindingRef.element.inputField.text.toString()
        // On rejection the form stays open and no preference or connection is changed.
        if (!fragment.ipFilter().accepts(ip)) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(StringRes.invalid_ip_address),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        PairingPreferences.setIpInputActive(false)
        dialogRef.element.dismiss()

        // The same field text that passed the IP check is stored through setPinCode.
        ConnectionManager.setPinCode(bindingRef.element.inputField.text.toString())

        when {
            // Only Samsung is compared without regard to case, so "SAMSUNG" matches here; the
            // other brands need an exact match, so "firetv" falls through to the generic branch.
            PairingPreferences.deviceBrand().lowercase() == "samsung" -> {
                PairingPreferences.setPairingNeeded(false)
                ConnectionManager.setConnection(
                    fragment.keyProvider().createConnection(
                        Constant.SAMSUNG,
                        bindingRef.element.inputField.text.toString()
                    )
                )

                // Navigation happens right away, without waiting for any confirmation from the
                // connection.
                fragment.findNavController().navigate(ViewIds.remoteFragment)
            }

            PairingPreferences.deviceBrand() == "FireTV" ->
                run {
                    ConnectionManager.setConnection(
                        fragment.keyProvider().createConnection(
                            Constant.FIRE_TV,
                            bindingRef.element.inputField.text.toString()
                        )
                    )
                    // No navigation happens here; FireTvPairingCallback does it after a successful
                    // PIN. If there is no current connection, no callback is attached.
                    ConnectionManager.currentConnection()?.setPairingCallback(
                        FireTvPairingCallback(fragment)
                    )

                }

            // Matches either the literal "Roku" or Constant.ROKU.
            PairingPreferences.deviceBrand() == "Roku" || PairingPreferences.deviceBrand() == Constant.ROKU -> {
                ConnectionManager.setConnection(
                    fragment.keyProvider().createConnection(
                        Constant.ROKU,
                        bindingRef.element.inputField.text.toString()
                    )
                )
                PairingPreferences.setPairingNeeded(false)
                // The brand is appended right after the connected_to string, and no separator is
                // added here.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(StringRes.connected_to) + PairingPreferences.deviceBrand(), Toast.LENGTH_SHORT
                ).show()

                fragment.findNavController().navigate(ViewIds.remoteFragment)
            }

            else -> {
                // The raw brand string is passed as the connection type, then pairing is started
                // before the PIN dialog is shown.
                ConnectionManager.setConnection(
                    fragment.keyProvider().createConnection(
                        PairingPreferences.deviceBrand(),
                        bindingRef.element.inputField.text.toString()
                    )
                )
                ConnectionManager.currentConnection()?.startPairing()
                val dialog = PinEntryBinding.inflate(fragment.layoutInflater)
                val bottomSheetDialog =
                    Dialog(fragment.requireContext(), ThemeRes.dialog_theme)
                bottomSheetDialog.setContentView(dialog.root)
                bottomSheetDialog.show()
                val watcher = SixDigitWatcher(dialog)
                dialog.pinView.addTextChangedListener(watcher)
                dialog.primaryButton.setOnClickListener { view ->
                    confirmPin(
                        dialog,
                        fragment,
                        bottomSheetDialog,
                        view
                    )
                }
                dialog.secondaryButton.setOnClickListener { view ->
                    cancelPin(
                        fragment,
                        bottomSheetDialog,
                        view
                    )
                }
            }
        }
    }

    private companion object {

        private fun confirmPin(
            dialog: PinEntryBinding,
            fragment: ConnectableDevicesFragment,
            bottomSheetDialog: Dialog,
            view: View?
        ) {
            // Exactly 6 characters are required: 5 shows the toast and keeps the dialog open.
            val isValid = dialog.pinView.text?.length == 6

            if (!isValid) {
                Toast.makeText(
                    fragment.requireContext(), fragment.getString(StringRes.enter_six_digit_pin),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }


            when {
                // A six-character PIN must also pass the fragment's isValidPin check; on failure a
                // toast appears and the dialog stays open.
                !fragment.isValidPin(dialog.pinView.getText().toString()) -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringRes.invalid_pin),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                else -> {
                    // sendCode runs on the IO dispatcher in the fragment's lifecycleScope, so the
                    // job is cancelled if the fragment is destroyed. The dialog closes only after
                    // the call returns.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        ConnectionManager.currentConnection()?.sendCode(dialog.pinView.getText().toString())
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        }


        private fun cancelPin(
            fragment: ConnectableDevicesFragment,
            bottomSheetDialog: Dialog,
            view: View?
        ) {
            // The event is logged only when the host is MainActivity. Closing the dialog leaves
            // the connection created before it in place.
            val activity = fragment.activity
            if (activity != null && activity is MainActivity) {
                activity.onEmptyEvent("pin_dialog_closed")
            }
            bottomSheetDialog.dismiss()
        }
    }
}
