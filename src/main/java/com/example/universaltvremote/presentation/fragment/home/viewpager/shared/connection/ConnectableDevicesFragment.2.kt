/*
 * Shows the TV and cast devices that the view model discovers, and turns a tap on one of them into
 * a connection through the shared ConnectionManager and PairingPreferences state. onCreate builds
 * the DeviceAdapter and passes it every list emitted by connectableDevices. onViewCreated then
 * picks one of two selection listeners, based on the current navigation destination and the
 * pairing flag. The casting listener connects the ConnectSDK device directly. The other listener
 * stores the device and its IP and then, by brand, builds a key with connectorHandler, sets it on
 * ConnectionManager, and starts the connection, opens the remote screen, or both. Beside the list
 * sit dialogs for a manual IP or a hex key code, and two refresh buttons that reload the list.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailsBinding
import app.binding.EditFormBinding
import app.binding.PinEntryBinding
import listener.DeviceSelectionListener
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.casting.ConnectableDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import db.DeviceConnection
import db.DeviceConnectionListener
import app.tracks.DeviceAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import ads.AdLoader2
import ads.NativeLayout
import utils.ConnectionManager
import prefs.AdManager
import utils.ClickDebouncer.setSafeClickListener
import utils.PairingPreferences
import helpers.RemoteFragmentHelper
import base.BaseFragment

@AndroidEntryPoint
class ConnectableDevicesFragment : BaseFragment() {

    /**
     * Inflated on first access, which can already happen in onCreate through setupNativeAd.
     * Because this is a lazy property, onCreateView returns this same view tree every time it runs
     * for this fragment instance.
     */
    val binding: DetailsBinding by lazy {
        DetailsBinding.inflate(layoutInflater)
    }

    /**
     * Built in onCreate only when the host is MainActivity. The list collector, the selection
     * listeners, the refresh handlers and onViewCreated all read it, so it must exist before they
     * run.
     */
    private lateinit var adapter: DeviceAdapter
    /**
     * Scoped to this fragment; its connectableDevices flow supplies the adapter's list, and
     * loadDevices asks for a fresh one.
     */
    val viewModel by viewModels<ConnectableDeviceViewModel>()
    /**
     * Turns a device type and an IP address into the key that the manual IP dialog and the brand
     * branches pass to ConnectionManager.setConnectionKey.
     */
    @Inject
    lateinit var connectorHandler: RemoteFragmentHelper

    val ipRegex = Regex(
        "\\b(?:(?:25[0-5]|2[0-4]\\d|[01]?\\d{1,2})\\.){3}(?:25[0-5]|2[0-4]\\d|[01]?\\d{1,2})\\b"
    )

    /**
     * Passed to the DeviceAdapter when it is built in onCreate.
     */
    @Inject
    lateinit var myPreferences: AdManager
    /**
     * Created once, by onCreate or setupNativeAd, whichever runs first, and reused for later
     * loads.
     */
    private var adLoader: AdLoader2? = null
    /**
     * Prefix for the pause and resume events, giving for example "connectable_devices_on_pause".
     */
    private var screenName: String = "connectable_devices"
    /**
     * The pending LG connect coroutine. A new LG selection cancels it first, and its cancellation
     * removes the device listener it registered.
     */
    private var lgConnectJob: Job? = null

    /**
     * Reloads the device list with the screen's controls locked. It disables the header, text,
     * both IP buttons, the action button and the bottom card, sets adapter.notEnabledStuff, waits
     * 3 s, calls loadDevices, waits 1 s more and then restores the controls, so one tap keeps them
     * off for about 4 s.
     */
    private fun onPlaceholderClick(it: View) {
        Log.d("CDF_TAG", "onViewCreated: clicked place holder ")
        (activity as? MainActivity)?.onEmptyEvent("refreshing_remote")

        // Runs on the fragment's lifecycleScope rather than the view's, so it keeps going if the
        // view is recreated and stops only when the fragment is destroyed.
        lifecycleScope.launch {
            binding.apply {
                headerImage.isEnabled = false
                textView.isEnabled = false
                enterIp.isEnabled = false
                secondaryButton.isEnabled = false
                actionButton.isEnabled = false
                bottomCard.isEnabled = false
            }

            adapter.notEnabledStuff = true
            val recyclerView = binding.recyclerView
            val recyclerViewLayoutManager = recyclerView.layoutManager
            if (recyclerViewLayoutManager != null) {
                // childCount counts only the row views currently attached, so rows bound after
                // this loop are not reached by it. Each attached row's isEnabled is given the
                // value of notEnabledStuff.
                val recyclerViewChildCount = recyclerViewLayoutManager.childCount
                for (i in 0 until recyclerViewChildCount) {
                    recyclerViewLayoutManager.getChildAt(i)!!.isEnabled =
                        adapter.notEnabledStuff
                }
            }
            try {
                delay(3000)
                viewModel.loadDevices()
                delay(1000)
                // The controls are re-enabled one second after loadDevices(), whether or not
                // devices were found.
                run {
                    binding.apply {
                        actionButton.isEnabled = true
                        headerImage.isEnabled = true
                        textView.isEnabled = true
                        enterIp.isEnabled = true
                        secondaryButton.isEnabled = true
                        bottomCard.isEnabled = true
                    }

                    // The flag is cleared again, and the attached rows take its new value,
                    // mirroring the start of the click.
                    adapter.notEnabledStuff = false
                    recyclerViewLayoutManager?.let {
                        val recyclerViewChildCount = recyclerViewLayoutManager.childCount
                        for (i in 0 until recyclerViewChildCount) {
                            recyclerViewLayoutManager.getChildAt(i)!!.isEnabled =
                                adapter.notEnabledStuff
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the same disable, reload and re-enable sequence as onPlaceholderClick, bound to the
     * bottom card instead of the action button. Only the log text differs, so a change to the
     * timing must be made in both to keep the two buttons alike.
     */
    private fun onRefreshClick(it: View) {
        Log.d("CDF_TAG", "onViewCreated: clicked not place holder ")
        (activity as? MainActivity)?.onEmptyEvent("refreshing_remote")

        lifecycleScope.launch {
            binding.apply {
                headerImage.isEnabled = false
                textView.isEnabled = false
                enterIp.isEnabled = false
                secondaryButton.isEnabled = false
                actionButton.isEnabled = false
                bottomCard.isEnabled = false
            }

            adapter.notEnabledStuff = true
            val recyclerView = binding.recyclerView
            val recyclerViewLayoutManager = recyclerView.layoutManager
            if (recyclerViewLayoutManager != null) {
                val recyclerViewChildCount = recyclerViewLayoutManager.childCount
                for (i in 0 until recyclerViewChildCount) {
                    recyclerViewLayoutManager.getChildAt(i)!!.isEnabled =
                        adapter.notEnabledStuff
                }
            }
            try {
                delay(3000)
                viewModel.loadDevices()
                delay(1000)
                run {
                    binding.apply {
                        actionButton.isEnabled = true
                        headerImage.isEnabled = true
                        textView.isEnabled = true
                        enterIp.isEnabled = true
                        secondaryButton.isEnabled = true
                        bottomCard.isEnabled = true
                    }

                    adapter.notEnabledStuff = false
                    recyclerViewLayoutManager?.let {
                        val recyclerViewChildCount = recyclerViewLayoutManager.childCount
                        for (i in 0 until recyclerViewChildCount) {
                            recyclerViewLayoutManager.getChildAt(i)!!.isEnabled =
                                adapter.notEnabledStuff
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the manual IP dialog. The connect button follows ipRegex as the user types. A tap
     * builds a key from the stored device type and the typed address, stores both in
     * ConnectionManager, starts the connection and opens the remote without waiting for a connect
     * callback.
     */
    private fun showIpDialog(it: View) {
        (activity as? MainActivity)?.onEmptyEvent("ip_dialog_opened")

        val binder = EditFormBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), ThemeRes.dialogTheme)

        dialog.setContentView(binder.root)
        // Uses 90% of the screen width, e.g. 1080 px becomes 972 px; the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        binder.inputField.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // A null Editable becomes an empty string, and surrounding spaces are ignored,
                // matching the trim done on click.
                val text = s?.toString()?.trim().orEmpty()

                val isValid =
                    text.isNotEmpty() &&
                            ipRegex.matches(text)

                binder.con.isEnabled = isValid

                // Dimmed to 40% opacity while the address is invalid.
                binder.con.alpha = if (isValid) 1f else 0.4f
            }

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
        })

        binder.con.setSafeClickListener {

            val ip = binder.inputField.text.toString().trim()

            // Only emptiness is checked here; the regex check lives in the watcher above.
            if (ip.isNotEmpty()) {

                // Uses whatever device type PairingPreferences currently holds, so the key depends
                // on the brand chosen earlier; onBackClick empties that type.
                val connectionKey =
                    connectorHandler.buildKey(
                        PairingPreferences.getDeviceType(),
                        ip
                    )

                // The IP and the key are both set before getDeviceConnection() is read and
                // started.
                ConnectionManager.setIpAddress(ip)

                ConnectionManager.setConnectionKey(
                    connectionKey
                )

                ConnectionManager.getDeviceConnection()?.start()

                findNavController().navigate(ViewIds.actionOpenRemote)
            }

            // Dismissed on every tap, including an empty entry that connects nothing.
            dialog.dismiss()
        }

        binder.cancelButton.setOnClickListener { closeIpDialog(dialog, it) }

        dialog.show()
    }


    /**
     * Logs the close event and dismisses the dialog; both the IP dialog and the key-code dialog
     * use it for their cancel button.
     */
    private fun closeIpDialog(
        dialog: Dialog,
        it: View
    ) {
        (activity as? MainActivity)?.onEmptyEvent(
            "ip_dialog_closed"
        )
        dialog.dismiss()
    }

    /**
     * True only when the whole string is one or more hex digits: "1A2b" passes, "" fails because +
     * needs at least one digit, and "12G4" fails on the G.
     */
    fun isHexString(input: String): Boolean {
        val hexRegex = Regex("[0-9a-fA-F]+")
        return hexRegex.matches(input)
    }

    /**
     * Loads a native ad into the toolbar's ad containers with at most one retry, and returns early
     * when the fragment has no activity. Touching binding here inflates the layout if it has not
     * been inflated yet, which is the case when onCreate calls this.
     */
    fun setupNativeAd() {
        val activity = activity ?: return
        if (adLoader == null) adLoader = AdLoader2(activity)

        val nativeAdContainer = binding.toolbar.parentNativeContainer
        val nativeAdFrame = binding.toolbar.admobNativeContainer

        adLoader?.loadAdInto(
            parent = nativeAdContainer,
            target = nativeAdFrame,
            layout = NativeLayout.NATIVE_3A,
            adUnitId = activity.getString(StringRes.nativeAdUnitId),
            maxRetries = 1,
            source = "connection_fragment",
            isSelfManagedLoading = false
        )
    }

    /**
     * Builds the adapter, starts a device load and logs the screen before any view exists, then
     * keeps the adapter's list in step with the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is MainActivity) {
            adapter = DeviceAdapter((requireActivity() as MainActivity), myPreferences, false)
        }
        // One load per fragment creation; the two refresh buttons trigger later ones.
        viewModel.loadDevices()

        (activity as? MainActivity)?.let {
            it.logScreenView("connectable_devices_fragment")
            it.logEvent("available_devices_screen")

            // The loader is created here first, so setupNativeAd reuses it instead of building its
            // own.
            if (adLoader == null) adLoader = AdLoader2(it)

            setupNativeAd()
        }

        // The collector is tied to the fragment's lifecycle at CREATED, not to its view, so the
        // adapter keeps receiving lists while no view exists. collectLatest drops the handling of
        // an older list when a newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.connectableDevices.collectLatest {
                    adapter.submitList(it)
                }
            }
        }
    }

    /**
     * Registers back handling, wires the header image as the back button and returns the shared,
     * lazily inflated root.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? MainActivity)?.logEvent("available_device_selected")
        setupBackPressHandler()
        binding.apply {
            headerImage.setOnClickListener {
                onBackClick(it)
            }
        }
        return binding.root
    }

    /**
     * The back callback is bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed and added again for a new view.
     */
    fun setupBackPressHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Sends the system back gesture through the header image click, so both the
                // gesture and a tap on the header run onBackClick.
                binding.headerImage.performClick()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Clears the connected device and the stored device type, then leaves. From the device list or
     * home destination it pops back to homeFragment and keeps it on the stack; otherwise it pops
     * one entry.
     */
    private fun onBackClick(view: View) {
        ConnectionManager.setConnectedDevice(null)
        Log.d(
            "BackDestination",
            "$  ${findNavController().currentBackStackEntry?.destination}"
        )
        // With the type emptied, a later selection can no longer take the Samsung branch, and the
        // fallback key uses "Chrome Cast".
        PairingPreferences.setDeviceType("")
        if (findNavController().currentBackStackEntry?.destination?.id == ViewIds.deviceListDestination ||
            findNavController().currentBackStackEntry?.destination?.id == ViewIds.homeDestination
        ) {
            findNavController().popBackStack(
                ViewIds.homeFragment,
                false
            )
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * The selection listeners are anonymous objects that hold this fragment, so they are dropped
     * from the adapter when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.setListener(null)
    }

    /**
     * Runs before onDestroy, so the listener is already cleared when the view goes; onDestroy
     * clears it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.setListener(null)
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.logEvent("${screenName}_on_pause")
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.logEvent("${screenName}_on_resume")
    }

    /**
     * Wires the dialogs and refresh buttons, picks the selection listener for the current
     * navigation context, and then attaches the adapter to the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            secondaryButton.setOnClickListener {
                showIpDialog(it)
            }

            // This dialog takes a hex key code, not an address. It sets the code on the connection
            // that ConnectionManager already holds and starts it. No new key is set here, so it
            // acts on the device chosen earlier.
            enterIp.setSafeClickListener {
                (activity as? MainActivity)?.onEmptyEvent("ip_dialog_opened")
                val binder = EditFormBinding.inflate(layoutInflater)
                val dialog = Dialog(requireContext(), ThemeRes.dialogTheme)
                dialog.setContentView(binder.root)
                // Same 90% width as the manual IP dialog.
                val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

                /* ---------------- VALIDATION ---------------- */
                binder.inputField.addTextChangedListener(object : TextWatcher {

                    override fun afterTextChanged(s: Editable?) {
                        val pin = s?.toString()?.trim()

                        // Enabled only for a non-empty hex string, e.g. "A1B2"; "A1 B2" stays
                        // disabled because trim removes only outer spaces and a space is not a hex
                        // digit.
                        val isValid =
                            !pin.isNullOrEmpty() && isHexString(pin)

                        binder.con.isEnabled = isValid
                        binder.con.alpha = if (isValid) 1f else 0.4f
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })

                binder.con.setSafeClickListener {
                        val pin = binder.inputField.text.toString().trim()

                        // Repeats the watcher's rule; the nullable calls do nothing when
                        // getDeviceConnection returns null.
                        if (pin.isNotEmpty() && isHexString(pin)) {

                            val connection =
                                ConnectionManager.getDeviceConnection()
                            connection?.setKeyCode(pin)
                            connection?.start()
                        }
                        dialog.dismiss()
                    }

                binder.cancelButton.setOnClickListener {
                    closeIpDialog(dialog, it)
                }

                dialog.show()

            }

            actionButton.setOnClickListener {
                onPlaceholderClick(it)
            }

            bottomCard.setOnClickListener {
                onRefreshClick(it)
            }
            // True only when a destination exists, it is none of the remote devices, home or
            // device list destinations, and pairing is not active. For example, when the screen is
            // opened from home this is false and the brand-specific listener is used.
            val isCastingScreen = findNavController().currentBackStackEntry?.destination != null &&
                    findNavController().currentBackStackEntry?.destination?.id != ViewIds.remoteDevicesDestination &&
                    findNavController().currentBackStackEntry?.destination?.id != ViewIds.homeDestination &&
                    findNavController().currentBackStackEntry?.destination?.id != ViewIds.deviceListDestination &&
                    !PairingPreferences.isPairingActive()
            if (isCastingScreen) {
                (activity as? MainActivity)?.onEmptyEvent("casting_wifi_available_devices")
                // Hidden here because this path connects through ConnectSDK and never sets a
                // ConnectionManager key for the key-code dialog to use.
                enterIp.visibility = View.GONE
                adapter.setListener(object : DeviceSelectionListener {

                    override fun onDeviceSelected(
                        device: ConnectableDevice,
                        serviceName: String
                    ) {
                        // The device is stored at once; a failure or disconnect reported below
                        // clears it again.
                        ConnectionManager.setConnectedDevice(device)
                        Log.d(
                            "Connection",
                            "successfullyConnected: "
                        )

                        (activity as? MainActivity)?.let {
                            // Only the casting devices destination connects; anywhere else the tap
                            // just stores the device.
                            if (findNavController().currentDestination?.id == ViewIds.castingDevicesDestination) {
                                // In this path, ready and pairing callbacks only log or do
                                // nothing, so no navigation is triggered from here.
                                device.addListener(object : ConnectableDeviceListener {

                                    override fun onDeviceReady(device: ConnectableDevice) {
                                        Log.d("Connection", "onDeviceReady: ")
                                    }

                                    override fun onDeviceDisconnected(device: ConnectableDevice) {
                                        ConnectionManager.setConnectedDevice(null)
                                    }

                                    override fun onPairingRequired(
                                        device: ConnectableDevice,
                                        service: DeviceService,
                                        pairingType: DeviceService.PairingType?
                                    ) {
                                    }

                                    override fun onCapabilityUpdated(
                                        device: ConnectableDevice?,
                                        added: MutableList<String>?,
                                        removed: MutableList<String>?
                                    ) {
                                    }

                                    override fun onConnectionFailed(
                                        device: ConnectableDevice,
                                        error: ServiceCommandError
                                    ) {
                                        Log.d("Connection", "onConnectionFailed: ")
                                        ConnectionManager.setConnectedDevice(null)
                                        context?.let { Toast.makeText(it, it.getString(StringRes.connectionFailed), Toast.LENGTH_SHORT).show() }
                                    }
                                })
                                // A failure thrown by connect() or reported later through
                                // onConnectionFailed shows the same toast.
                                try {
                                    device.connect()
                                } catch (e: Exception) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(StringRes.connectionFailed),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                })
            } else {
                // Shown and enabled here, since its dialog works on the connection that the
                // branches below set up.
                enterIp.visibility = View.VISIBLE
                enterIp.isEnabled = true
                adapter.setListener(object : DeviceSelectionListener {

                    // Clears the pairing flag, stores the device and its IP, then chooses a path.
                    // The when takes the first true case. The Samsung test reads only the stored
                    // device type, so a type of "Samsung" wins even when serviceName is "Roku". LG
                    // matches on the "WebOs" service or the LG type. FireTV and Roku match on
                    // service name alone. Anything else falls to the key-plus-PIN path.
                    override fun onDeviceSelected(
                        device: ConnectableDevice,
                        serviceName: String
                    ) {

                        // Clearing this also changes isCastingScreen and canEnableSelection the
                        // next time this view is created.
                        PairingPreferences.setPairingActive(false)
                        ConnectionManager.setConnectedDevice(device)
                        Log.d(
                            "Connection",
                            "successfullyConnected: "
                        )
                        (activity as? MainActivity)?.logEvent("available_device_selected")

                        (activity as? MainActivity)?.let { activity ->

                            val ip = device.ipAddress
                            // Stored before the when, so the selected device's IP is set whichever
                            // branch runs.
                            ConnectionManager.setIpAddress(ip)

                            when {

                                // ---------------- SAMSUNG ----------------
                                PairingPreferences.getDeviceType()
                                    .lowercase() == "samsung" -> {

                                    // Samsung needs no pairing step here. The key is built from
                                    // the SAMSUNG constant and the device IP, the connection is
                                    // started, and the remote opens at once without waiting for a
                                    // connect callback.
                                    PairingPreferences.setPairingRequired(false)

                                    val key =
                                        connectorHandler.buildKey(
                                            Constant.SAMSUNG,
                                            device.ipAddress
                                        )

                                    ConnectionManager.setConnectionKey(
                                        key
                                    )

                                    val connection =
                                        ConnectionManager.getDeviceConnection()
                                    connection?.start()

                                    findNavController().navigate(
                                        ViewIds.actionOpenRemote
                                    )
                                }

                                // ---------------- WEBOS / LG ----------------
                                serviceName.equals("WebOs") ||
                                        PairingPreferences.getDeviceType() == Constant.LG -> {

                                    // The LG connection drives this device; a PIN typed in the
                                    // key-code dialog goes to the TV through it.
                                    ConnectionManager.setConnectionKey(
                                        connectorHandler.buildKey(Constant.LG, device.ipAddress)
                                    )

                                    // Waits 500 ms on the IO dispatcher, then switches to Main so
                                    // the listener is added and connect() is called from the main
                                    // thread. The listener is added before connect(), so an early
                                    // onDeviceReady is not missed. The work is tied to the view and
                                    // the listener is removed when it ends.
                                    lgConnectJob?.cancel()
                                    lgConnectJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

                                        delay(500)

                                        Log.d(
                                            "QQ55",
                                            "onViewCreated: ${device.ipAddress}"
                                        )

                                        // This child inherits lgConnectJob, so cancelling that job
                                        // also ends this block and runs its finally.
                                        launch(Dispatchers.Main) {

                                            val lgListener =
                                                object : ConnectableDeviceListener {

                                                    override fun onDeviceReady(device: ConnectableDevice) {

                                                        Log.d(
                                                            "AlertM",
                                                            "onDeviceReady: "
                                                        )

                                                        (activity as? MainActivity)?.logEvent(
                                                            "remote_screen"
                                                        )

                                                        // isReady is read once; only a ready device drops
                                                        // this listener and opens the remote.
                                                        val connected =
                                                            device.isReady
                                                        if (connected) device.removeListener(this)

                                                        activity.runOnUiThread {

                                                            // The view check stops navigation once the
                                                            // fragment's view is gone.
                                                            if (connected && this@ConnectableDevicesFragment.view != null) {

                                                                findNavController().navigate(
                                                                    ViewIds.actionOpenRemote
                                                                )
                                                            }
                                                        }

                                                    }

                                                    override fun onDeviceDisconnected(device: ConnectableDevice) {

                                                        Log.d(
                                                            "Connect",
                                                            "onDeviceDisconnected: "
                                                        )
                                                    }

                                                    override fun onPairingRequired(
                                                        device: ConnectableDevice,
                                                        service: DeviceService,
                                                        pairingType: DeviceService.PairingType?
                                                    ) {
                                                        Log.d(
                                                            "AlertM",
                                                            "onPairingRequired: "
                                                        )
                                                    }

                                                    override fun onCapabilityUpdated(
                                                        device: ConnectableDevice?,
                                                        added: MutableList<String>?,
                                                        removed: MutableList<String>?
                                                    ) {
                                                    }

                                                    override fun onConnectionFailed(
                                                        device: ConnectableDevice,
                                                        error: ServiceCommandError
                                                    ) {

                                                        Log.d(
                                                            "AlertM",
                                                            "onConnectionFailed: "
                                                        )
                                                        // Both the key and the device are cleared, so
                                                        // ConnectionManager holds no entry for this device
                                                        // after a failed attempt.
                                                        ConnectionManager.setConnectionKey(null)
                                                        ConnectionManager.setConnectedDevice(null)
                                                        context?.let { Toast.makeText(it, it.getString(StringRes.connectionFailed), Toast.LENGTH_SHORT).show() }
                                                    }
                                                }

                                            device.addListener(lgListener)
                                            device.connect()

                                            try {
                                                // Keeps this coroutine suspended until lgConnectJob
                                                // is cancelled, either by a new LG selection or by
                                                // the view lifecycle ending.
                                                awaitCancellation()
                                            } finally {
                                                device.removeListener(lgListener)
                                            }
                                        }

                                    }

                                }

                                // ---------------- FIRE TV ----------------
                                serviceName.equals("FireTV") -> {

                                    // The connection is started once the listener below is set.
                                    // A TV that asks for a PIN gets the 4-digit dialog; navigation
                                    // happens from onConnect, onPairingSuccess or that dialog.
                                    PairingPreferences.setDeviceType(
                                        Constant.FIRE_TV
                                    )

                                    // The toast text is the connectingTo string followed directly
                                    // by the IP, with no separator added here.
                                    Toast.makeText(
                                        requireContext(),
                                        getString(StringRes.connectingTo) +
                                                device.ipAddress,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    val key =
                                        connectorHandler.buildKey(
                                            Constant.FIRE_TV,
                                            device.ipAddress
                                        )
                                    // Captured by both callbacks below. It is read and written
                                    // only inside runOnUiThread, so every check and set happens on
                                    // the main thread.
                                    var openedRemote = false

                                    ConnectionManager.setConnectionKey(
                                        key
                                    )

                                    ConnectionManager
                                        .getDeviceConnection()
                                        ?.setListener(
                                            object :
                                                DeviceConnectionListener {

                                                override fun onConnect(
                                                    connection: DeviceConnection
                                                ) {
                                                    PairingPreferences
                                                        .setDeviceType(
                                                            Constant.FIRE_TV
                                                        )

                                                    PairingPreferences
                                                        .setPairingRequired(
                                                            false
                                                        )

                                                    (activity as? MainActivity)?.logEvent("remote_screen")

                                                    // onConnect and onPairingSuccess may both arrive, so
                                                    // only the first of them navigates to the
                                                    // remote.
                                                    activity.runOnUiThread {

                                                        if (!openedRemote) {
                                                            openedRemote = true
                                                            findNavController().navigate(
                                                                ViewIds.actionOpenRemote
                                                            )
                                                        }
                                                    }
                                                }

                                                override fun onDisconnect(
                                                    connection: DeviceConnection
                                                ) {
                                                    Log.d(
                                                        "tag",
                                                        "onDisconnect: "
                                                    )
                                                }

                                                override fun onPairingRequired(
                                                    connection: DeviceConnection
                                                ) {
                                                    Log.d(
                                                        "tag",
                                                        "onPairingRequired: "
                                                    )
                                                    activity.runOnUiThread {
                                                        FireTvPairingCallback(this@ConnectableDevicesFragment)(true)
                                                    }
                                                }

                                                override fun onPairingSuccess(
                                                    connection: DeviceConnection
                                                ) {
                                                    PairingPreferences
                                                        .setDeviceType(
                                                            Constant.FIRE_TV
                                                        )

                                                    activity.runOnUiThread {
                                                        if (!openedRemote) {
                                                            openedRemote = true
                                                            findNavController().navigate(
                                                                ViewIds.actionOpenRemote
                                                            )
                                                        }
                                                    }
                                                }

                                                override fun onPairingError(
                                                    connection: DeviceConnection,
                                                    error: Int
                                                ) {
                                                }
                                            })
                                    ConnectionManager.getDeviceConnection()?.start()

                                }

                                // ---------------- ROKU ----------------
                                serviceName.equals("Roku") -> {

                                    // Roku gets no start() call here; only the key is set before
                                    // the remote opens.
                                    PairingPreferences.setPairingRequired(false)

                                    PairingPreferences.setDeviceType(
                                        Constant.ROKU
                                    )

                                    val key =
                                        connectorHandler.buildKey(
                                            Constant.ROKU,
                                            device.ipAddress
                                        )

                                    ConnectionManager.setConnectionKey(
                                        key
                                    )

                                    findNavController().navigate(
                                        ViewIds.actionOpenRemote
                                    )
                                }

                                // ---------------- DEFAULT / CHROMECAST ----------------
                                else -> {

                                    // The "Chrome Cast" fallback applies when getDeviceType()
                                    // returns null or an empty string.
                                    val key =
                                        connectorHandler.buildKey(
                                            PairingPreferences
                                                .getDeviceType()
                                                .takeUnless { it.isNullOrEmpty() }
                                                ?: "Chrome Cast",
                                            device.ipAddress
                                        )

                                    ConnectionManager.setConnectionKey(
                                        key
                                    )

                                    // The connection is started once before the PIN is known, and
                                    // the Pair button starts it again after setting the code.
                                    ConnectionManager.getDeviceConnection()?.start()

                                    val binding =
                                        PinEntryBinding.inflate(
                                            layoutInflater
                                        )

                                    // Unlike the IP dialogs, this one keeps the theme's default
                                    // width.
                                    val dialog =
                                        Dialog(
                                            requireContext(),
                                            ThemeRes.dialogTheme
                                        )

                                    dialog.setContentView(binding.root)
                                    dialog.show()

                                    binding.pinView.addTextChangedListener(object : TextWatcher {

                                        override fun afterTextChanged(s: Editable?) {

                                            // Pair stays disabled at half opacity while the PIN
                                            // field is empty; any character enables it, with no
                                            // format check.
                                            if (s.isNullOrEmpty()) {
                                                binding.Pair.isEnabled = false
                                                binding.Pair.alpha = 0.5f
                                            } else {
                                                binding.Pair.isEnabled = true
                                                binding.Pair.alpha = 1f
                                            }

                                        }

                                        override fun beforeTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {}

                                        override fun onTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {}

                                    })

                                    binding.Pair.setSafeClickListener {

                                        val pin =
                                            binding.pinView.text.toString()
                                                .trim()

                                        if (pin.isNotEmpty()) {

                                            // The key is rebuilt from the stored type at tap time,
                                            // so it equals the earlier key unless the type changed
                                            // while the dialog was open.
                                            val deviceType =
                                                PairingPreferences
                                                    .getDeviceType()
                                                    .takeUnless { it.isNullOrEmpty() }
                                                    ?: "Chrome Cast"

                                            val connectionKey =
                                                connectorHandler
                                                    .buildKey(
                                                        deviceType,
                                                        device.ipAddress
                                                    )

                                            ConnectionManager
                                                .setConnectionKey(
                                                    connectionKey
                                                )

                                            val connection =
                                                ConnectionManager
                                                    .getDeviceConnection()

                                            connection?.setKeyCode(pin)
                                            connection?.start()
                                        }

                                        // Dismissed after every tap, even when the PIN is empty.
                                        dialog.dismiss()
                                    }

                                    // Closing only logs an event and dismisses the dialog; the
                                    // connection started above is not stopped here.
                                    binding.secondaryButton
                                        .setOnClickListener {
                                            (activity as? MainActivity)?.onEmptyEvent("pin_dialog_closed")
                                            dialog.dismiss()
                                        }
                                }
                            }
                        }
                    }

                })
            }

        }
        // Attached after the listener is chosen. On a recreated view the adapter already holds the
        // latest list from the onCreate collector.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Selection is switched on only from home, from the device list or during an active
        // pairing. Otherwise setEnabled is not called at all and the adapter keeps whatever state
        // it had.
        val canEnableSelection =
            findNavController().currentBackStackEntry?.destination?.id == ViewIds.homeDestination ||
                    findNavController().currentBackStackEntry?.destination?.id == ViewIds.deviceListDestination ||
                    PairingPreferences.isPairingActive()
        if (canEnableSelection) {
            adapter.setEnabled(true)
        }
    }
}
