/*
 * Lists discovered TVs and runs the connect and PIN-pairing steps for the one the user picks. The
 * view model's device flow is collected for as long as the view lives, and each emission rebuilds
 * the list from DiscoveryManager's devices. Tapping a row or the sheet's Connect button stores a
 * key and the device in ConnectionManager, attaches a DeviceConnectionListener and calls connect.
 * Alongside that, a delayed coroutine blocks touches and shows a progress overlay, unless a
 * listener callback has already cleared awaitingConnection. The PIN dialog checks a six-character
 * hex code against the current connection and navigates to the remote screen when it passes.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapter.DeviceListAdapter
import app.binding.FragmentRemoteConnectionsBinding
import app.binding.PinEntryBinding
import utils.ConnectionManager
import utils.PairingPreferences
import app.connector.ConnectorHandler
import app.resources.LayoutId
import app.resources.StringRes
import app.resources.ViewIds
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteConnectionsFragment : Fragment() {

    private lateinit var binding: FragmentRemoteConnectionsBinding
    private val viewModel: HomeViewModel by viewModel()
    private val connectorHandler: ConnectorHandler by inject()


    private val ipPattern = Regex("""\b(?:\d{1,3}\.){3}\d{1,3}\b""")

    private lateinit var adapter: DeviceListAdapter
    /**
     * Set to true just before a connection attempt and back to false by any listener callback; the
     * delayed overlay in handleDeviceConnection reads it to skip blocking the screen once a
     * callback has arrived.
     */
    private var awaitingConnection = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRemoteConnectionsBinding.inflate(inflater, container, false)
        // A click on the row's options view opens the bottom sheet; any other click hands
        // handleDeviceConnection to dialogBox as a lambda.
        adapter = DeviceListAdapter { view, position, device ->
            if (view?.id == ViewIds.OPTIONS) showDeviceOptions(device)
            else {
                dialogBox(requireActivity()) {
                    handleDeviceConnection(
                        device
                    )
                }
            }

        }


        binding.deviceRecycle.adapter =
            adapter
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
           // Collection lives as long as the view lifecycle and updates binding on every emission.
           DeviceListCollectCoroutine(this@RemoteConnectionsFragment).invoke()
        }
    }


    /**
     * Builds a bottom sheet showing the model name, the IP address and the service names, with
     * Pair and Connect actions for the given device.
     */
    private fun showDeviceOptions(device: ConnectableDevice) {
        val view = layoutInflater.inflate(LayoutId.BOTTOM_SHEET, null)

        val dialog = BottomSheetDialog(requireContext())

        val brand = view.findViewById<TextView>(ViewIds.MODEL_BRAND_NAME)
        brand.text = device.modelName
        val modelname = view.findViewById<TextView>(ViewIds.CONNECTIONS)
        modelname.text = device.ipAddress

        view.findViewById<TextView>(ViewIds.PAIR_TV).setOnClickListener {
            // Devices whose connectedServiceNames equals Constant.LG get the PIN dialog, and all
            // others go straight to the remote screen; any exception, such as a navigation
            // failure, is discarded.
            lifecycleScope.launch {
                try {
                    if (Constant.LG == device.connectedServiceNames) {
                        showLgPairingDialog(device)
                    } else findNavController().navigate(ViewIds.REMOTE_SCREEN)
                } catch (_: Exception) {
                }
            }


            // The sheet is dismissed at once, without waiting for the launched coroutine.
            dialog.dismiss()
        }
        view.findViewById<AppCompatButton>(ViewIds.CONNECT).setOnClickListener {
            dialogBox(requireActivity()) {
                handleDeviceConnection(device)
            }
            dialog.dismiss()
        }
        // The Pair action stays visible only for devices whose connectedServiceNames equals
        // Constant.LG.
        if (device.connectedServiceNames != Constant.LG){
            view.findViewById<TextView>(ViewIds.PAIR_TV).visibility = View.GONE
        }
       val list = device.serviceNames()
        // Each service name goes on its own line, with a newline after the last as well, so ["A",
        // "B"] becomes "A\nB\n".
        view.findViewById<TextView>(ViewIds.SERVICES).text = buildString {
            list.forEach {
                append(it)
                append("\n")
            }

        }
        dialog.setContentView(view)

        dialog.show()
    }


    /**
     * Returns at once while a PIN pairing is active. Otherwise it starts the connection and, in
     * parallel, removes the device from the list after 300 ms and then blocks the window after
     * another 300 ms if no callback has answered yet.
     */
    private fun handleDeviceConnection(device: ConnectableDevice) {
        if (PairingPreferences.isPairingActive) return
        awaitingConnection = true
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)

            adapter.currentList.let {
                if (it.isNotEmpty()) {

                    // Keeps only entries that are ConnectableDevice and not the chosen one, so the
                    // tapped TV disappears from the list while it connects.
                    adapter.submitList(it.filter { item -> if (item is ConnectableDevice)item != device else false })
                }
            }
            delay(300)
            // If a listener callback ran during the 600 ms wait, the attempt has already resolved,
            // and the touch block and overlay are skipped.
            if (!awaitingConnection) return@launch
            // Touches are blocked on the whole window until releaseConnectionState clears this
            // flag.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            // The coroutine can resume after the fragment has been detached, so the overlay is
            // drawn only while the fragment is still added.
            if (isAdded && context != null) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressLayout.setBackgroundColor(resources.getColor(R.color.transparent_black, null))
            }
        }.also {
            // The also block runs as soon as launch returns, so scanning stops and connect starts
            // before either delay has passed.
            ConnectionManager.setScanning(false)
            connectToSelectedDevice(device, requireActivity())
        }


    }

    /**
     * Returns the launched Job; the connection work runs in the fragment's lifecycleScope.
     */
    private fun connectToSelectedDevice(
        device: ConnectableDevice,
        activity: FragmentActivity
    ) = lifecycleScope.launch {
        DeviceConnectCoroutine(
            fragment = this@RemoteConnectionsFragment,
            device = device,
            activity = activity
        ).invoke()
    }

    /**
     * Holds the fragment, device and activity for a single connection attempt; the work itself is
     * done by the invoke extension below.
     */
    class DeviceConnectCoroutine(
        val fragment: RemoteConnectionsFragment,
        val device: ConnectableDevice,
        val activity: FragmentActivity
    )

    /**
     * Declared inside the fragment so it can reach connectorHandler. It stores the key for this IP
     * in ConnectionManager, registers the device there, and adds a fresh listener before calling
     * connect, so the callbacks for this attempt are caught.
     */
    private suspend fun DeviceConnectCoroutine.invoke() {
        ConnectionManager.setKey(
            connectorHandler.keyFor(
                Constant.LG,
                device.ipAddress
            )
        )
        ConnectionManager.setDevice(device)
        device.addListener(DeviceConnectionListener(fragment = this@RemoteConnectionsFragment, activity = this@invoke.activity))
        /**
         * Pairing type is cleared before connect; any PIN needed afterwards is entered through the
         * separate pairing dialog.
         */
        device.pairingType = null
        Log.d("LgPair", "Set null Pairing type ")
        device.connect()
    }

    /**
     * Registers the device in ConnectionManager before the dialog opens, because PairButtonClick
     * verifies the PIN against ConnectionManager's current connection.
     */
    private fun showLgPairingDialog(
        device: ConnectableDevice,
    ) = lifecycleScope.launch(Dispatchers.Main) {
        ConnectionManager.setDevice(device)
        val dialog = Dialog(requireContext())
        val binding = PinEntryBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        binding.close.setOnClickListener { dialog.dismiss() }
        // The paired button skips PIN entry, marks the connection as established and opens the
        // remote screen after the default delay.
        binding.paired.setOnClickListener { navigateWithDelay(ViewIds.REMOTE_SCREEN) }
        binding.pinView.addTextChangedListener(PairingCodeWatcher(binding))
        binding.pair.setOnClickListener{PairButtonClick(
            binding = binding,
            fragment = this@RemoteConnectionsFragment,
            dialog = dialog
        ).invoke()}
        dialog.show()
    }

    /**
     * Returns true only if every character is 0-9, a-f or A-F, so "1a2B3c" passes and "12345g"
     * fails; PairButtonClick calls it only after the length is confirmed to be six.
     */
    private fun isHexString(input: String): Boolean {
        return input.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
    }

    /**
     * isConnected is set before the wait, so it is already true during the delay, before
     * navigation happens.
     */
    fun navigateWithDelay(destination: Int, delayMillis: Long = 500) {
        lifecycleScope.launch {

            ConnectionManager.isConnected = true

            delay(delayMillis)
            findNavController().navigate(destination)

        }

    }

    /**
     * Receives the callbacks for one connection attempt. Ready, pairing-required and failure all
     * go through releaseConnectionState, which removes this listener from the device.
     */
    class DeviceConnectionListener(private val fragment: RemoteConnectionsFragment, private val activity: FragmentActivity) :
        ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            Log.d("LGcONNECTOR", "READY TO CONNECT")
            releaseConnectionState(device)
            try {
                // If the remote screen is not showing yet, a progress dialog appears and the app
                // navigates there; if it is already on top, the premium dialog appears and that
                // screen is popped instead.
                if (fragment.findNavController().currentBackStackEntry?.destination?.id != ViewIds.REMOTE_SCREEN) {
                    (activity as MainActivity).showProgressDialog()
                    fragment.findNavController().navigate(ViewIds.REMOTE_SCREEN)
                } else{
                (fragment.activity as? MainActivity)?.showPremiumDialog()
                fragment.findNavController().popBackStack()
            }
            }catch (_:Exception){}
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d("LGcONNECTOR", "READY TO dISCONNECT")
        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType?
        ) {
            Log.d("LGcONNECTOR", "Pairing is needed ")
            // The PIN is typed in the Pair dialog, which needs a touchable window.
            releaseConnectionState(device)


        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: MutableList<String>,
            removed: MutableList<String>
        ) {
        }

        /**
         * A failed attempt only restores touch and hides the overlay; the device stays out of the
         * list until the next flow emission.
         */
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError?) {
            Log.d("LGcONNECTOR", "fAILED TO CONNECT")
            releaseConnectionState(device)
        }

        /**
         * Clears awaitingConnection, detaches this listener so later events from the device no
         * longer reach the fragment, clears the window touch block and hides the progress overlay.
         */
        private fun releaseConnectionState(device: ConnectableDevice) {
            fragment.awaitingConnection = false
            device.removeListener(this)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            fragment.binding.progressBar.visibility = View.GONE
            fragment.binding.progressLayout.background = null
        }
    }

    /**
     * Tracks the PIN field so the hint image can be shown or hidden.
     */
    class PairingCodeWatcher(private val binding: PinEntryBinding) : android.text.TextWatcher {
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

        override fun afterTextChanged(s: android.text.Editable?) {
            // The hint hides once all six characters that PairButtonClick needs are entered.
            if (s?.length == 6) {
                binding.imageFilterView.visibility = View.GONE
            } else {
                binding.imageFilterView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Validates the PIN and verifies it on a background thread. Codes that are not six characters
     * or not hex get an error toast and never reach the connection.
     */
    class PairButtonClick(private val binding: PinEntryBinding, private val fragment: RemoteConnectionsFragment, private val dialog: Dialog){
        operator fun invoke() {
            if (binding.pinView.text?.length == 6) {
                if (fragment.isHexString(binding.pinView.text.toString())) {
                    // verifyPin runs on Dispatchers.IO; each UI step after it switches back to
                    // Main with withContext.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val view = fragment.requireActivity().currentFocus

                            if (view != null) {
                                val inputMethodManager =
                                    fragment.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                            }
                        } catch (_: Exception) {
                        }
                        delay(100)
                        // The result is null when ConnectionManager has no current connection;
                        // only an explicit true counts as success, so null takes the failure
                        // branch.
                        val successfullyConnected = ConnectionManager.currentConnection()?.verifyPin(binding.pinView.text.toString())
                        Log.d("Pairing", "successfullyConnected: $successfullyConnected")
                        if (successfullyConnected == true) {
                            withContext(Dispatchers.Main) {
                                // Clearing this flag lets handleDeviceConnection start connections
                                // again.
                                PairingPreferences.isPairingActive = false
                                // If the remote screen is not on top, it is opened after a
                                // progress dialog and a 500 ms wait; otherwise the premium dialog
                                // appears and that screen is popped.
                                if (fragment.findNavController().currentBackStackEntry?.destination?.id != ViewIds.REMOTE_SCREEN) {
                                    // This scope is tied to the fragment lifecycle; the 500 ms
                                    // wait and navigation still run after the dialog is
                                    // dismissed below.
                                    fragment.lifecycleScope.launch(Dispatchers.Main) {

                                        val activity = fragment.activity
                                        if (activity is MainActivity){
                                            activity.showProgressDialog()
                                            delay(500)
                                            fragment.findNavController().navigate(ViewIds.REMOTE_SCREEN)
                                        }
                                    }

                                } else {
                                    (fragment.activity as? MainActivity)?.showPremiumDialog()
                                    fragment.findNavController()
                                        .popBackStack()
                                }

                                // The success toast and the dialog dismissal run right away on
                                // Main, before the delayed navigation has finished.
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(StringRes.PAIRING_SUCCESSFUL),
                                    Toast.LENGTH_SHORT
                                ).show()

                                dialog.dismiss()
                            }
                        } else {
                            withContext(Dispatchers.Main) {

                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(StringRes.PAIRING_FAILED),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    }

                } else {
                    // Six characters arrived, but at least one is outside 0-9 and a-f in either
                    // case.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringRes.INVALID_PIN),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(fragment.requireContext(), fragment.getString(StringRes.ENTER_SIX_DIGIT_PIN), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Suspends for as long as the device flow keeps emitting; it is cancelled together with the
     * view lifecycle scope that launched it.
     */
    class DeviceListCollectCoroutine(private val fragment: RemoteConnectionsFragment){
        suspend operator fun invoke() {
            fragment.viewModel.deviceFlow()
                .collect(DeviceListCollector(fragment))
        }
    }

    class DeviceListCollector(private val fragment: RemoteConnectionsFragment): FlowCollector<List<ConnectableDevice>> {
        override suspend fun emit(value: List<ConnectableDevice>) {
            updateDeviceList(value)
        }

         private suspend fun updateDeviceList(tvDeviceList: List<ConnectableDevice>) {
            val deviceListAdapter = fragment.adapter
            // The list is rebuilt from DiscoveryManager's full device map and filtered to
            // IPv4-shaped addresses, excluding AirPlay and DLNA services.
            val devices = DiscoveryManager.getInstance().allDevices.values.toList()
            val filtered = devices.filter { device ->
                fragment.ipPattern.matches(device.ipAddress) &&
                device.connectedServiceNames != "AirPlay" && device.connectedServiceNames != "DLNA"
            }
            deviceListAdapter.submitList(filtered)
            if (filtered.isNotEmpty()) {
                // With three matching devices, the text is the found-devices string followed by "
                // 3 TV(s)"; an empty result shows the no-devices string and layout instead.
                fragment.binding.deviceCountText.text = "${fragment.getString(StringRes.DEVICES_FOUND)} ${filtered.size} TV(s)"
                fragment.binding.noDeviceLayout.visibility = View.GONE

            } else {
                fragment.binding.deviceCountText.text = fragment.getString(StringRes.NO_DEVICES_FOUND)
                fragment.binding.noDeviceLayout.visibility = View.VISIBLE
            }

        }
    }

}
