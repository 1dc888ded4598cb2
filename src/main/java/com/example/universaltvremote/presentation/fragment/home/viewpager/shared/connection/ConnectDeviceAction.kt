/*
 * Handles confirmation of the device form: it validates the typed code with the fragment's
 * pinValidator, stores it in ConnectionManager.pin, and builds ConnectionManager.connection
 * through the fragment's connectionFactory for the type named by PairingPreferences.deviceName.
 * Depending on that name, it either navigates straight to the paired screen, hands the next step
 * to FireTvPairingCallback, or starts pairing and opens a six-digit PIN dialog. That dialog's
 * submit handler verifies the PIN on the IO dispatcher and returns to the main thread to navigate.
 * Connection, PIN and pinRequired are shared state in ConnectionManager and PairingPreferences, so
 * each run overwrites what an earlier run left there.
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
import utils.ConnectionManager
import utils.PairingPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Takes Ref.ObjectRef holders instead of the binding and dialog themselves, so each invocation
 * uses whatever binding and dialog the holders point to at that moment, not at construction.
 */
class ConnectDeviceAction(
    private val binding: Ref.ObjectRef<EditFormBinding>,
    private val fragment: ConnectableDevicesFragment,
    private val dialog: Ref.ObjectRef<Dialog>
) : () -> Unit {

    override operator fun invoke() {

        Log.d("LG", "Tried ${PairingPreferences.deviceName}")
        // Only this snapshot is validated; if it fails, nothing is stored, no dialog is dismissed
        // and only the invalid-input toast is shown.
        val startingCode = binding.element.inputField.text.toString()
        if (fragment.pinValidator.isValid(startingCode)) {
            // The flag is cleared and the form closed before any connection is built, so the form
            // stays closed even if creating the connection throws.
            PairingPreferences.pairingInProgress = false
            dialog.element.dismiss()
            // The code is kept globally here and also passed to the factory in every branch below.
            ConnectionManager.pin = binding.element.inputField.text.toString()

            // Only the Samsung check ignores case; the other names are compared as stored
            when {

                // ── SAMSUNG ──
                PairingPreferences.deviceName.lowercase() == "samsung" -> {
                    PairingPreferences.pinRequired = false
                    ConnectionManager.connection = fragment.connectionFactory.create(
                    Constant.SAMSUNG, binding.element.inputField.text.toString()
                    )
                    fragment.findNavController().navigate(ViewIds.pairedDestination) // Pair done
                }

                // ── FIRE TV ──
                PairingPreferences.deviceName == "FireTV" -> {
                    // This branch does not navigate; the callback registered next decides, from
                    // the session flag it receives, whether to open the four-digit PIN dialog.
                    ConnectionManager.connection = fragment.connectionFactory.create(
                        Constant.FIRE_TV,binding.element.inputField.text.toString()
                    )
                    // Called through ?. so nothing is registered when the factory returns null.
                    ConnectionManager.connection?.setPairingCallback(
                        FireTvPairingCallback(fragment)
                    )
                }

                // ── ROKU ──
                PairingPreferences.deviceName == "Roku" || PairingPreferences.deviceName == Constant.ROKU -> {
                    // Either the literal name or Constant.ROKU leads here, and the connection is
                    // always created with Constant.ROKU, so both spellings reach the factory the
                    // same way.
                    ConnectionManager.connection = fragment.connectionFactory.create(Constant.ROKU,binding.element.inputField.text.toString())

                    // As in the first branch, the device is marked as needing no PIN before
                    // navigating.
                    PairingPreferences.pinRequired = false
                    // 사용자 안내 토스트
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringRes.connectedTo) + "${PairingPreferences.deviceName}",
                        Toast.LENGTH_SHORT
                    ).show()

                    fragment.findNavController().navigate(ViewIds.pairedDestination)
                }

                // ── ALL OTHERS ──
                else -> {
                    // The stored name goes to the factory unchanged, so any name not matched above
                    // decides the connection type itself.
                    ConnectionManager.connection = fragment.connectionFactory.create(
                        PairingPreferences.deviceName, binding.element.inputField.text.toString()
                    )
                    // Pairing is started before the dialog opens; onSubmitClick later calls
                    // verifyPin on this same connection object.
                    ConnectionManager.connection?.startPairing()

                    // PIN 팝업 표시
                    val pinBinding = PinEntryBinding.inflate(fragment.layoutInflater)
                    val pinDialog =
                        Dialog(fragment.requireContext(), ThemeRes.pinDialog)
                    pinDialog.setContentView(pinBinding.root)
                    pinDialog.show()

                    pinBinding.pinView.addTextChangedListener(PinLengthWatcher(pinBinding))

                    pinBinding.primaryButton.setOnClickListener {

                        onSubmitClick(pinBinding, fragment, pinDialog, it)
                    }
                    pinBinding.secondaryButton.setOnClickListener {
                        onCloseClick(fragment, pinDialog, it)
                    }
                }
            }
        } else {
            // Invalid input leaves the form dialog open and the pairing state untouched, so the
            // user can correct the code.
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(StringRes.invalidInput),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /* ---------------------------------------------------------------------
       Handlers
       --------------------------------------------------------------------- */
    private fun onSubmitClick(
        pinBinding: PinEntryBinding,
        fragment: ConnectableDevicesFragment,
        dialog: Dialog,
        argument: View
    ) {
        // Length is checked first, so an entry such as 12345 gets the six-digit hint and never
        // reaches isValidPin or the connection.
        if (pinBinding.pinView.text?.length != 6) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(StringRes.enterSixDigitPin),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (fragment.isValidPin(pinBinding.pinView.text.toString())) {
            // verifyPin runs on the IO dispatcher and UI work switches back to Main;
            // lifecycleScope cancels the job if the fragment is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val ok = ConnectionManager.connection?.verifyPin(
                    pinBinding.pinView.text.toString()
                )
                Log.d("Pairing", "successfullyConnected: using Pin  $ok")
                // A null result, when no connection exists, is treated the same as false.
                if (ok == true) {
                    withContext(Dispatchers.Main) {
                        PairingPreferences.pinRequired = false
                        fragment.findNavController().navigate(ViewIds.pairedDestination)
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringRes.pairingSuccessful),
                            Toast.LENGTH_SHORT
                        ).show()
                        dialog.dismiss()  // <-- dialog 닫기
                    }
                } else {
                    // On failure the PIN dialog stays open so the user can retry.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringRes.pinPairingFailed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(StringRes.invalidPin),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sends "pin_dialog_closed" to MainActivity only when the fragment is attached to it, then
     * dismisses; the connection created earlier stays in ConnectionManager.
     */
    private fun onCloseClick(fragment: ConnectableDevicesFragment, dialog: Dialog, it: View) {
        if (fragment.activity != null && fragment.activity is MainActivity) {
            (fragment.activity as MainActivity).onEmptyEvent("pin_dialog_closed")
        }
        dialog.dismiss()
    }

}
