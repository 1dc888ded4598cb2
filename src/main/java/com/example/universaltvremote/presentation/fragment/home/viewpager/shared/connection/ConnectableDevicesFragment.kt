/*
 * Extension functions and listener classes that drive a device-connection screen: they show
 * discovered TVs and run PIN pairing dialogs. observeDevices collects the view model's device flow
 * through DeviceListCollector. For each emission, DeviceListCollector switches between the empty
 * state and the list, then fills the adapter from DiscoveryManager's devices, filtered by IP and
 * service name. PairingDialogCallback opens a 4-digit PIN dialog when told to. Its submit button
 * calls pairWithPin on an IO coroutine, and PairingResultCallback then navigates to the connected
 * screen or shows a failure. Both pairing paths read ConnectionManager.activeConnection() and
 * reset PairingPreferences.paired on success.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import app.binding.EditFormBinding
import app.binding.PinEntryBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import utils.ClickDebouncer
import utils.ConnectionManager
import utils.PairingPreferences

/**
 * Suspends for as long as the collection runs, and hands every emitted list to a
 * DeviceListCollector bound to this fragment.
 */
internal suspend fun ConnectableDevicesFragment.observeDevices() {
    viewModel().deviceFlow.collect(DeviceListCollector(this))

}

/**
 * Can be called from any dispatcher, because every UI step is wrapped in
 * withContext(Dispatchers.Main). If there is no active connection, isPaired is null, and the ==
 * true test treats that the same as a rejected PIN, so the failure toast appears.
 */
internal suspend fun ConnectableDevicesFragment.confirmPinPairing(binding: PinEntryBinding, dialog: Dialog) {
    val isPaired = ConnectionManager.activeConnection()?.checkPin(binding.pinView.text.toString())
    Log.d("Pairing", "successfullyConnected: using Pin  " + isPaired)
    if (isPaired == true) {
        withContext(Dispatchers.Main) {
            // On success the flag is reset before navigating and the dialog is dismissed last,
            // matching PairingResultCallback.
            PairingPreferences.paired = false
            findNavController().navigate(ViewIds.connectedScreen)
            Toast.makeText(
                requireContext(),
                getString(StringRes.pairingSuccessful),
                Toast.LENGTH_SHORT
            ).show()
            dialog.dismiss()
        }
    } else {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                requireContext(),
                getString(StringRes.pinPairingFailed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * The binding is held in a Ref.ObjectRef and its element is read on every text change, so the
 * watcher follows whatever binding is assigned to the ref after construction.
 */
class IpTextWatcher(
    private val fragment: ConnectableDevicesFragment,
    private val binding: Ref.ObjectRef<EditFormBinding>
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit
    override fun afterTextChanged(s: Editable?) {
        // Null text counts as valid and hides avatarImage. The image is shown only when non-null
        // text fails the fragment's ipValidator.
        if (s == null || fragment.ipValidator().isValid(s)) {
            binding.element.avatarImage.visibility = View.GONE
        } else {
            binding.element.avatarImage.visibility = View.VISIBLE
        }
    }
}
class DeviceListCollector(
    private val fragment: ConnectableDevicesFragment
) : FlowCollector<List<ConnectableDevice>> {
    /**
     * Only the emptiness of the emitted list is checked. The rows placed in the adapter are read
     * from DiscoveryManager.getInstance().allDevices at that moment.
     */
    override suspend fun emit(value: List<ConnectableDevice>) {
        filterDevices(value)
    }

    private fun filterDevices(devicesMap: List<ConnectableDevice>) {
        if (devicesMap.isEmpty()) {
            with(fragment.binding()) {
                emptyStateView.visibility = View.VISIBLE
                emptyStateLabel.visibility = View.VISIBLE
                deviceList.visibility = View.GONE
                deviceListTitle.visibility = View.GONE
                deviceListSubtitle.visibility = View.GONE
            }
        } else {
            with(fragment.binding()) {
                emptyStateView.visibility = View.GONE
                emptyStateLabel.visibility = View.GONE
                deviceList.visibility = View.VISIBLE
                deviceListTitle.visibility = View.VISIBLE
                deviceListSubtitle.visibility = View.VISIBLE
            }

            // The brand is read once per emission, so a brand change takes effect on the next
            // emitted list.
            val isLg = PairingPreferences.brand == Constant.LG
            val adapter = fragment.adapter

            // A device is kept only if its ipAddress passes ipValidator and its whole
            // connectedServiceNames string differs from each excluded name. For example, a
            // valid-IP device named exactly "DLNA" is kept for other brands but dropped for LG. A
            // combined string such as "DLNA, DIAL" equals none of the literals, so it passes both
            // branches.
            val filtered = ArrayList<ConnectableDevice>().apply {
                val devices = DiscoveryManager.getInstance().allDevices.values.toList()
                if (isLg) {
                    // LG also leaves out DLNA, DIAL and Chromecast services
                    devices.forEach { device ->
                        if (fragment.ipValidator().isValid(device.ipAddress) &&
                            device.connectedServiceNames != "AirPlay" &&
                            device.connectedServiceNames != "DLNA" &&
                            device.connectedServiceNames != "DIAL" &&
                            device.connectedServiceNames != "Chromecast"
                        ) {
                            add(device)
                        }
                    }

                } else {
                    devices.forEach { device ->
                        if (fragment.ipValidator().isValid(device.ipAddress) &&
                            device.connectedServiceNames != "AirPlay"
                        ) {
                            add(device)
                        }
                    }
                }
            }

            // The adapter gets a freshly built list on every non-empty emission.
            adapter.setItems(filtered)
        }
    }
}

/**
 * Shows imageFilterView as an indicator until the entered text is exactly six characters long.
 */
class PinLengthWatcher(private val binding: PinEntryBinding) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        // For example, "12345" keeps the indicator visible and "123456" hides it. Null text also
        // keeps it visible.
        if (s == null || s.length != 6) {
            binding.imageFilterView.visibility = View.VISIBLE
        } else {
            binding.imageFilterView.visibility = View.GONE
        }
    }
}

/**
 * Used as a (Boolean) -> Unit callback: true builds and shows the PIN dialog, and false only
 * writes a log line.
 */
class PairingDialogCallback(private val fragment: ConnectableDevicesFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        showPairingDialog(p1)
    }

    private fun showPairingDialog(showPairingView: Boolean) {
        if (showPairingView) {
            try {
                // Any exception thrown while inflating, showing or wiring the dialog is caught
                // here and only logged.
                val dialogBinding = PinEntryBinding.inflate(fragment.layoutInflater)
                // Four digits. PinSubmitClick and PinTextWatcher both require exactly four
                // characters as well.
                dialogBinding.pinView.itemCount = 4
                dialogBinding.footerText.text = fragment.requireContext().getString(StringRes.pinDialogHint)
                val dialog = Dialog(fragment.requireContext(), ThemeRes.pinDialogTheme).apply {
                    setContentView(dialogBinding.root)
                    show()
                }

                dialogBinding.pinView.addTextChangedListener(PinTextWatcher(dialogBinding))

                // Primary-button clicks are routed through ClickDebouncer to PinSubmitClick. The
                // dialog is passed in so the result callback can dismiss it later.
                ClickDebouncer.debounce(dialogBinding.primaryButton, onClick = PinSubmitClick(dialogBinding, fragment, dialog))

                dialogBinding.secondaryButton.setOnClickListener {
                    onCloseClick(fragment,dialog,it)
                }
            } catch (e: Exception) {
                Log.d("Error Occurred", "Error connecting FIre tv1 ")
            }
        } else {
            Log.d("Error Occurred", "Error connecting FIre tv2 ")
        }
    }

    private class PinSubmitClick(
        private val dialogBinding: PinEntryBinding,
        private val fragment: ConnectableDevicesFragment,
        private val dialog: Dialog
    ) : () -> Unit {
        override fun invoke() {
            val pin = dialogBinding.pinView.text
            // For example, entering "123" shows the invalid-PIN toast and makes no pairing
            // attempt.
            if (pin == null || pin.length != 4) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(StringRes.enterValidPin),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Each valid submit starts a new CoroutineScope on Dispatchers.IO that is not tied
                // to the fragment's lifecycle. For this reason PairingResultCallback checks
                // isAdded.
                CoroutineScope(Dispatchers.IO).launch {
                    // When there is no active connection, the safe call skips pairing and the
                    // dialog stays open without any message.
                    ConnectionManager.activeConnection()?.pairWithPin(
                        dialogBinding.pinView.text.toString(),
                        PairingResultCallback(fragment, dialog)
                    )
                }
            }
        }
    }

    private class PairingResultCallback(
        private val fragment: ConnectableDevicesFragment,
        private val dialog: Dialog
    ) : (Boolean) -> Unit {
        override fun invoke(res: Boolean) {
            Log.d("PairingStatus", "successfullyConnected: $res")
            // If the fragment is no longer added, the result is logged and then ignored, and the
            // dialog is left as it is.
            if (!fragment.isAdded) return
            // Success resets the paired flag, navigates, then dismisses the dialog. Failure shows
            // a toast and also dismisses the dialog, so the user has to reopen it to retry.
            if (res) {
                PairingPreferences.paired = false
                fragment.findNavController().navigate(ViewIds.connectedScreen)
                dialog.dismiss()
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(StringRes.pairingFailed),
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
            }
        }
    }
    private class PinTextWatcher(private val dialogBinding: PinEntryBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Same indicator rule as PinLengthWatcher but with a length of four: "1234" hides
            // imageFilterView, while "12" or null shows it.
            if (s == null || s.length != 4) {
                dialogBinding.imageFilterView.visibility = View.VISIBLE
            } else {
                dialogBinding.imageFilterView.visibility = View.GONE
            }
        }
    }
    companion object {
        private fun onCloseClick(
            fragment: ConnectableDevicesFragment,
            dialog: Dialog,
            it: View
        ) {
            // MainActivity is told that the PIN dialog was closed before it is dismissed. With any
            // other host activity the dialog is only dismissed.
            if (fragment.activity is MainActivity) {
                    (fragment.activity as MainActivity).onEmptyEvent("pin_dialog_closed")
            }
            dialog.dismiss()
        }
    }
}
