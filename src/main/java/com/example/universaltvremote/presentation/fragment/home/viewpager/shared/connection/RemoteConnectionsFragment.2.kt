/*
 * Lists the devices the view model finds, connects to the one the user picks, and then leaves for
 * the home or remote screens. The connection and session state goes through the shared
 * ConnectionManager and PairingPreferences objects, which the remote screens reached from here
 * also read. onCreate builds the adapter, fills the ad slot and starts collecting the device list
 * before any view callback. onViewCreated then wires device selection, refresh, manual IP entry
 * with Chromecast PIN pairing, and the close action, which the back handler also triggers.
 * onDestroyView and onDestroy detach the selection listener.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import app.tracks.DeviceAdapter
import ads.AdLoader2
import ads.BillingHelper
import ads.CastManager
import ads.NativeAdListener
import ads.NativeAdManager
import ads.NativeLayout
import ads.RemoteConfig
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.DetailScreenBinding
import app.binding.EditFormBinding
import app.binding.PinEntryBinding
import com.connectsdk.device.ConnectableDevice
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.casting.ConnectableDeviceViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import helpers.RemoteFragmentHelper
import db.DeviceConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import listener.DeviceSelectionListener
import prefs.AdManager
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import utils.ClickDebouncer.debounceClick
import utils.ConnectionManager
import utils.PairingPreferences

/**
 * Receives native ad callbacks as a NativeAdListener once loadNativeAd registers it with
 * NativeAdManager.
 */
class RemoteConnectionsFragment : BaseFragment(), NativeAdListener {

    /**
     * Builds DeviceConnection objects, either from a service name and device on selection or from
     * "Chromecast" and a typed IP address.
     */
    @Inject
    lateinit var connectorHandler: RemoteFragmentHelper
    /**
     * Passed to the adapter, and read and written for the first-session flag in the close action.
     */
    @Inject
    lateinit var preferences: AdManager
    private lateinit var adapter: DeviceAdapter
    /**
     * Created on the first loadNativeAd call that still has an activity; its banner is destroyed
     * in onDestroyView.
     */
    private var nativeAdLoader: AdLoader2? = null
    /**
     * Inflated once per fragment instance on first access, which happens in onCreate, so each
     * onCreateView returns this same view tree instead of inflating a new one.
     */
    val binding by lazy { DetailScreenBinding.inflate(layoutInflater) }
    // Matches IPv4 addresses
    val ipPattern =
        Regex("\\b(?:(?:25[0-5]|2[0-4]\\d|[01]?\\d{1,2})\\.){3}(?:25[0-5]|2[0-4]\\d|[01]?\\d{1,2})\\b")
    val viewModel: ConnectableDeviceViewModel by viewModels()
    /**
     * Prefix for the resume and pause analytics events, giving names such as
     * "connectable_devices_on_resume".
     */
    private var screenName = "connectable_devices"
    companion object

    /* ---------------- ADS ---------------- */
    fun loadNativeAd() {
        Log.d("REMOTE_CONNECTIONS_FRAGMENT", "loadNativeAd: loading and showing ad")

        // A detached fragment has no activity, so nothing is loaded and the container keeps its
        // layout height.
        val act = activity ?: return
        if (nativeAdLoader == null) {
            nativeAdLoader = AdLoader2(act)
        }
        Log.d("REMOTE_CONNECTIONS_FRAGMENT", "loadNativeAd: showNativeForConnectionScreen : ${RemoteConfig.showNativeForConnectionScreen}")
        if (!RemoteConfig.showNativeForConnectionScreen) {
            // The container height is set before the load so the layout keeps its place. For
            // example, 75dp at density 2.0 gives 150px.
            binding.includedContent.parentNativeContainer.setContainerHeight(dpToPixels(75))
            nativeAdLoader?.loadAdInto(
                parent = binding.includedContent.parentNativeContainer,
                target = binding.includedContent.admobNativeContainer,
                layout = NativeLayout.NATIVE_3A,
                adUnitId = act.getString(StringRes.nativeConnectionAdUnit),
                maxRetries = 1,
                source = "remoteconnection_fragment",
                isSelfManagedLoading = false
            )
        } else {
            // The large layout needs far more room: 310dp at density 2.0 is 620px.
            binding.includedContent.parentNativeContainer.setContainerHeight(dpToPixels(310))

            val currentActivity = activity
            // The shared-ad path runs only inside MainActivity; under any other host the 310dp
            // slot stays empty.
            if (currentActivity is MainActivity) {
                Log.d("remoteScreen", "showNativeAd: BigAdLoading")
                if (RemoteConfig.showNativeForConnectionScreen) {
                    if (NativeAdManager.loadedNativeAd != null) {
                        Log.d("native_ad_log", "loadNativeAd: here ")
                        binding.includedContent.root.isVisible = true
                        NativeAdManager.populateStyledNativeAdView(
                            NativeAdManager.loadedNativeAd,
                            currentActivity,
                            binding.includedContent.parentNativeContainer,
                            binding.includedContent.admobNativeContainer,
                            NativeLayout.NATIVE_5A,
                            ctaColor = RemoteConfig.homeCtaColor,
                            ctaShape = RemoteConfig.homeCtaRound
                        )
                    } else if (NativeAdManager.isAdLoading) {
                        binding.includedContent.root.isVisible = true
                        // The load is already in flight, so this fragment only subscribes and
                        // waits for onAdLoaded or onAdError.
                        NativeAdManager.setAdListener(this)
                    } else if (!BillingHelper.isPurchased) {
                        binding.includedContent.root.isVisible = true
                        // Starts a load of the home ad, then subscribes so that this fragment is
                        // told when it finishes.
                        NativeAdManager.preloadHomeAd(
                            context = currentActivity,
                            adId = RemoteConfig.nativeHomeAdId,
                            tag = "home_"
                        )
                        NativeAdManager.setAdListener(this)
                    } else {
                        // A purchased user with no ad loaded or loading gets the whole ad block
                        // hidden, not an empty 310dp gap.
                        binding.includedContent.root.isVisible = false
                    }
                }
                Log.d("remoteScreen", "showNativeAd: Both Loaded")
            }
        }
    }
    /**
     * Reassigning layoutParams makes the view request a new layout; changing the height field
     * alone would leave the old size on screen until something else re-laid it out.
     */
    fun ViewGroup.setContainerHeight(heightInPx: Int) {
        val params = layoutParams
        params.height = heightInPx
        layoutParams = params
    }
    /**
     * Called by NativeAdManager after setAdListener. The ad is not shown if the fragment has
     * been detached by the time it arrives.
     */
    override fun onAdLoaded(ad: NativeAd) {
        super.onAdLoaded(ad)
        val ctx = context ?: return
        NativeAdManager.populateStyledNativeAdView(
            ad,
            ctx,
            binding.includedContent.parentNativeContainer,
            binding.includedContent.admobNativeContainer,
            NativeLayout.NATIVE_5A,
            ctaColor = RemoteConfig.homeCtaColor,
            ctaShape = RemoteConfig.homeCtaRound
        )
    }

    override fun onAdError(error: String?) {
        super.onAdError(error)
        // Hides the whole included ad block so a failed load leaves no empty, fixed-height space.
        binding.includedContent.root.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
             // The adapter is built before super.onCreate and before any other step, because every
             // later lifecycle method in this class reads it.
             adapter = DeviceAdapter(
                context = (activity as MainActivity),
                adManager = preferences,
                callProgress = true
            )
        }
        Log.d("track_issue", "Remote Connections Fragment -> on create called  " )
        super.onCreate(savedInstanceState)
        // When the RemoteConfig value is 0, the AC remote button is hidden as well.
        if (RemoteConfig.showNativeAds == 0) {
            binding.acremote.isVisible = false
            // preload only if native should not show
            if (activity is MainActivity) {
                NativeAdManager.preloadHomeAd(
                    context = (activity as MainActivity),
                    adId = RemoteConfig.nativeHomeAdId,
                    tag = "home"
                )
            }
        }
        adapter.setSelectable(true)
        loadNativeAd()
        // The RecyclerView lives in the lazily held binding, so setting it up here once covers
        // every view creation of this fragment.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Asks the view model to populate deviceList; the collector below sends each new list it
        // emits to the adapter.
        viewModel.loadDevices()
        Log.d("lastdest", "onCreate: ${ConnectionManager.getConnectedDevice()?.friendlyName}")
        lifecycleScope.launch {
            // Collection runs while the fragment's own lifecycle is at least CREATED, so list
            // updates keep reaching the adapter while the view is stopped, and collection ends
            // when the fragment is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deviceList.collect { devices ->
                    adapter.submitList(devices)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? MainActivity)?.logEvent("available_device_selected")
        // Registered here with the view lifecycle owner, so each new view adds a fresh callback
        // and the old one is removed when its view is destroyed.
        registerBackHandler()
        // Returns the same root on each call, because the binding is held for the fragment's whole
        // life.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.logEvent("${screenName}_on_resume")
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.logEvent("${screenName}_on_pause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener set in onViewCreated captures this fragment and its NavController, so it is
        // dropped with the view; onViewCreated sets it again when the view is rebuilt.
        adapter.setSelectionListener(null)
        nativeAdLoader?.destroyBanner()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener again, for the case where the fragment is destroyed after
        // onDestroyView already ran.
        adapter.setSelectionListener(null)
    }
    /* ---------------- LIFECYCLE ---------------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("track_issue", "Remote Connections Fragment -> on view_created called  " )
        Log.d("REMOTE_CONNECTIONS_FRAGMENT", "onViewCreated: called")
        // Stores the AC IR type first, because the connections destination reads it together with
        // the openIrRemote flag in the bundle.
        binding.acremote.debounceClick {
            PairingPreferences.setIrConnectionType(Constant.IR_AC)
            val bundle = Bundle().apply { putBoolean("openIrRemote", true) }
            findNavController().navigate(ViewIds.connectionsDestination, bundle)
        }


        // The device and session flag are recorded before the connection exists, so later code
        // sees the chosen device even when connecting never gets that far.
        adapter.setSelectionListener(object : DeviceSelectionListener {
            override fun onDeviceSelected(device: ConnectableDevice, serviceName: String) {
                Log.i("AVAILABLE_DEVICE_TAG", "successfullyConnected: Devices are available")
                ConnectionManager.setConnectedDevice(device)
                PairingPreferences.setSessionStarted(true)

                Log.d("FriendlyName", "${ConnectionManager.getConnectedDevice()?.friendlyName}")
                Log.d("FriendlyName", "$serviceName")
                // connectionType is the adapter's service name, and it is what createConnection
                // uses to pick the connection kind.
                var connectionType = serviceName
                var connection: DeviceConnection? = null
                // runBlocking holds the thread that delivers the selection until createConnection
                // and connect() both return. The pairing flag is reset whatever the result, and
                // only a connection that connect() has started moves on; a missing connection
                // leaves the user on this screen.
                runBlocking {
                    connection = connectorHandler.createConnection(connectionType, device)
                    ConnectionManager.setConnection(connection)
                    // Yields true when a connection was stored and connect() returned without
                    // throwing, and null when createConnection gave no connection; connect()'s own
                    // return value is not used.
                    val isConnected = ConnectionManager.getConnection()?.run { connect(); true }
                    Log.d("FriendlyName", "$isConnected")
                    PairingPreferences.setPairingStatus(false)
                    if (isConnected == true) {
                        Log.i("REMOTE_KEY_TAG", "BaseRemoteFragment: Device Connected")
                        // The connection type is saved only on success, so the close action's
                        // type-based navigation sees the last type that connected.
                        PairingPreferences.setConnectionType(connectionType)
                        PairingPreferences.setSessionStarted(true)
                        ConnectionManager.setConnectedDevice(device)
                        Log.d("device111", "${ConnectionManager.getConnectedDevice()?.friendlyName}")
                        // The navigation is queued on the main dispatcher and cannot run until
                        // runBlocking has returned and the thread is free.
                        lifecycleScope.launch(Dispatchers.Main) {
                            try {
                                findNavController().navigate(
                                    ViewIds.homeScreenDestination,
                                    null,
                                    navOptions {
                                        launchSingleTop = true
                                        // Removing the connections destination from the back stack
                                        // keeps Back on the home screen from returning to this
                                        // list, and launchSingleTop stops a second home entry from
                                        // stacking up.
                                        popUpTo(ViewIds.connectionsDestination) { inclusive = true }
                                    })
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                    }
                }
            }
        })
        binding.badgeIcon.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).onEmptyEvent("refreshing_remote")
            }
            // Refresh works by re-entering the connections destination from wherever the
            // NavController currently is, popping that screen, and then reloading devices; a null
            // current destination falls into the default branch.
            lifecycleScope.launch {
                when (findNavController().currentDestination?.id) {

                    // Already on the remote screen, no navigation is needed: the bottom bar is
                    // shown and the list is reloaded in place.
                    ViewIds.remoteFragment -> {
                        val bottomNav = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView)
                        bottomNav?.visibility = View.VISIBLE
                        viewModel.loadDevices()
                        return@launch
                    }

                    // Two back-stack entries are popped before navigating, one more than in any
                    // other branch.
                    ViewIds.AcRemote -> {
                        findNavController().popBackStack()
                        findNavController().popBackStack()
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.AcRemote) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }

                    // Of the remaining branches, only the projector, STB, general, data-play,
                    // about and help branches make the bottom bar visible again; the AC, fan,
                    // cast, apps and default branches leave it as it is.
                    ViewIds.projectorFragment -> {
                        val bottomNav = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView)
                        bottomNav?.visibility = View.VISIBLE
                        findNavController().popBackStack()
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.projectorFragment) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }

                    // Same sequence as the projector branch: show the bar, pop once, then re-enter
                    // connections while popping the STB screen.
                    ViewIds.stbFragment -> {
                        val bottomNav = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView)
                        bottomNav?.visibility = View.VISIBLE
                        findNavController().popBackStack()
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.stbFragment) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }

                    // Re-enters connections without any pop and without touching the bottom bar.
                    ViewIds.FanFragment -> {
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.FanFragment) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }

                    ViewIds.GeneralFragment -> {
                        val bottomNav = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView)
                        bottomNav?.visibility = View.VISIBLE
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.GeneralFragment) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }

                    // Here the bottom bar is shown after the navigation call rather than before
                    // it; the about and help branches follow the same order.
                    ViewIds.dataPlayFragment -> {
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.dataPlayFragment) { inclusive = true }
                            }
                        )
                        val bottomNav = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView)
                        bottomNav?.visibility = View.VISIBLE
                        viewModel.loadDevices()
                        return@launch
                    }

                    ViewIds.castFragment -> {
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.castFragment) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }

                    ViewIds.appsFragment -> {
                        findNavController().navigate( ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.appsFragment) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }

                    ViewIds.aboutFragment -> {
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.aboutFragment) { inclusive = true }
                            }
                        )
                        val bottomNav = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView)
                        bottomNav?.visibility = View.VISIBLE
                        viewModel.loadDevices()
                        return@launch
                    }

                    ViewIds.helpFragment -> {
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.helpFragment) { inclusive = true }
                            }
                        )
                        val bottomNav = activity?.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView)
                        bottomNav?.visibility = View.VISIBLE
                        viewModel.loadDevices()
                        return@launch
                    }

                    // ---------------------- DEFAULT ----------------------
                    else -> {
                        findNavController().navigate(
                            ViewIds.connectionsDestination,
                            null,
                            navOptions {
                                launchSingleTop = false
                                popUpTo(ViewIds.aboutFragment) { inclusive = true }
                            }
                        )
                        viewModel.loadDevices()
                        return@launch
                    }
                }
            }

        }


        binding.secondaryButton.setOnClickListener {
            // The secondary button reuses the badge click, so both run the same refresh path and
            // log the same "refreshing_remote" event.
            binding.badgeIcon.performClick()
        }

        // Opens a dialog for typing a device's IP address by hand; a valid address goes on to
        // Chromecast PIN pairing.
        binding.primaryButton.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).onEmptyEvent("ip_dialog_opened")
            }
            val ipBinding = EditFormBinding.inflate(layoutInflater)
            val dialog = Dialog(requireContext(), ThemeRes.dialogTheme)
            dialog.setContentView(ipBinding.root)
            // The dialog is 90% of the screen width, so a 1080px-wide display gives a 972px
            // dialog.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            ipBinding.inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (ipPattern.matches(s.toString())) {
                        ipBinding.txtError.visibility = View.GONE
                    }
                }
            })
            ipBinding.con.debounceClick(action = {
                val ipAddress = ipBinding.inputField.text.toString().trim()
                if (ipAddress.matches(ipPattern)) {
                    showChromecastPairing(ipAddress)
                    dialog.dismiss()
                } else {
                    ipBinding.txtError.visibility = View.VISIBLE
                    if (activity is MainActivity) {
                        (activity as MainActivity).onEmptyEvent("invalid_ip_error")
                    }
                }
            })
            ipBinding.cancelButton.setOnClickListener {
                if (activity is MainActivity) {
                    (activity as MainActivity).onEmptyEvent("ip_dialog_closed")
                }
                dialog.dismiss()
            }
            dialog.show()
        }

        // The close action, also reached from Back when the current entry is not the connections
        // destination. On a first session it clears the flag and the connection state, then pops
        // this screen or navigates home. Otherwise it runs an interstitial through CastManager
        // when ads are enabled, or clears the state and navigates by the saved connection type
        // when they are not.
        binding.imageView.setOnClickListener {
            if (preferences.isFirstSession()) {
                preferences.setFirstSession(false)
                Log.i("AVAILABLE_DEVICES_TAG", "onViewCreated:It is first session dont show ad")
                // Session, device and connection are reset here, so the next screen starts without
                // a connection.
                PairingPreferences.setSessionStarted(false)
                ConnectionManager.setConnectedDevice(null)
                ConnectionManager.setConnection(null)
                val dest = findNavController().currentBackStackEntry?.destination
                // When this screen is the current back-stack entry, a simple pop returns to
                // whatever opened it.
                if (dest?.id == ViewIds.connectionsDestination) {
                    findNavController().popBackStack()
                } else {
                    // lifecycleScope is cancelled with the fragment, so the delayed navigation
                    // is dropped if the fragment is gone by then.
                    lifecycleScope.launch {
                        // Navigation waits 250 ms before leaving for home.
                        delay(250)
                        findNavController().navigate(
                            ViewIds.homeScreenDestination,
                            null,
                            navOptions {
                                launchSingleTop = true
                                popUpTo(ViewIds.connectionsDestination) { inclusive = true }
                            }
                        )
                    }
                }
            }
            else {
                if (RemoteConfig.adsEnabled) {
                    if(activity is MainActivity) {
                        // CastManager runs only inside MainActivity, and only its onStateChange
                        // callback navigates. In this branch the session, device and connection
                        // are left unchanged.
                        CastManager.startCasting(
                            activity = requireActivity(),
                            adId = RemoteConfig.genericInterstitialAdId,
                            showLoading = true,
                            force = true,
                            screenName = "available_devices",
                            onStateChange = {
                                if (PairingPreferences.getConnectionType() == "PhillipsTcl" || PairingPreferences.getConnectionType() == "Samsung") {
                                    findNavController().navigate(
                                        ViewIds.GeneralFragment,
                                        null,
                                        navOptions {
                                            launchSingleTop = false
                                            popUpTo(ViewIds.connectionsDestination) { inclusive = true }
                                        }
                                    )
                                } else if (PairingPreferences.getConnectionType() == "Chromecast") {
                                    findNavController().navigate(
                                        ViewIds.homeScreenDestination,
                                        null,
                                        navOptions {
                                            launchSingleTop = true
                                            popUpTo(ViewIds.connectionsDestination) { inclusive = true }
                                        })
                                } else {
                                    findNavController().navigate(ViewIds.homeScreenDestination)
                                }
                            }
                        )
                    }
                } else {
                    // With ads off, the state is cleared before navigating, as on a first session.
                    PairingPreferences.setSessionStarted(false)
                    ConnectionManager.setConnectedDevice(null)
                    ConnectionManager.setConnection(null)
                    val dest = findNavController().currentBackStackEntry?.destination
                    if (dest?.id == ViewIds.connectionsDestination) {
                        findNavController().popBackStack()
                    } else {
                        // This uses a new CoroutineScope on the main dispatcher rather than
                        // lifecycleScope, and navigates without the 250 ms delay used in the
                        // first-session branch.
                        CoroutineScope(Dispatchers.Main).launch {
                            when (PairingPreferences.getConnectionType()) {
                                "PhillipsTcl" -> {
                                    findNavController().navigate(
                                        ViewIds.GeneralFragment,
                                        null,
                                        navOptions {
                                            launchSingleTop = true
                                            popUpTo(ViewIds.connectionsDestination) { inclusive = true }
                                        })
                                }
                                "Chromecast" -> {
                                    findNavController().navigate(
                                        ViewIds.homeScreenDestination,
                                        null,
                                        navOptions {
                                            launchSingleTop = true
                                            popUpTo(ViewIds.connectionsDestination) { inclusive = true }
                                        })
                                }
                                else -> {
                                    findNavController().navigate(ViewIds.homeScreenDestination)
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Stores "Chromecast" as the connection type, creates and starts a connection to the typed IP,
     * then shows a PIN dialog. Each Pair press retries connectWithPin on the same stored
     * connection.
     */
    private fun showChromecastPairing(ipAddress: String) {
        PairingPreferences.setConnectionType("Chromecast")
        val connection = connectorHandler.createConnection("Chromecast", ipAddress)
        ConnectionManager.setConnection(connection)
        // connect() is called before the dialog opens, so the PIN typed later can be checked by
        // connectWithPin on this already-started connection.
        ConnectionManager.getConnection()?.connect()
        val pinBinding = PinEntryBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), ThemeRes.dialogTheme)
        dialog.setContentView(pinBinding.root)
        dialog.show()
        // Hide the hint icon once a full 6-character PIN is entered
        val chromecastPinWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Exactly six characters hides the icon: "A1B2C3" hides it, while "A1B2C" or an
                // empty field shows it.
                if (s?.length == 6) {
                    pinBinding.imageFilterView.visibility = View.GONE
                } else {
                    pinBinding.imageFilterView.visibility = View.VISIBLE
                }
            }

        }

        pinBinding.pinView.addTextChangedListener(chromecastPinWatcher)

        pinBinding.Pair.debounceClick(action = {
            val pin = pinBinding.pinView.text.toString()
            lifecycleScope.launch(Dispatchers.IO) {
                val isConnected = ConnectionManager.getConnection()?.connectWithPin(pin)
                withContext(Dispatchers.Main) {
                    // A missing connection gives null, which is handled the same way as a rejected
                    // PIN.
                    if (isConnected == true) {
                        dialog.dismiss()
                    }
                    else {
                        // Clearing the text also fires the watcher with length 0, so the icon is
                        // made visible twice with the same result.
                        pinBinding.pinView.text?.clear()
                        pinBinding.imageFilterView.visibility = View.VISIBLE
                        if(activity is MainActivity) {
                            (activity as MainActivity).onEmptyEvent("invalid_pin_error")
                        }
                    }
                }
            }
        }
        )

        pinBinding.secondaryButton.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).onEmptyEvent("pin_dialog_closed")
            }
            dialog.dismiss()
        }
    }

    fun registerBackHandler() {
        // Enabled from creation, so while this view exists Back is handled here instead of by the
        // activity's default handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val dest = findNavController().currentBackStackEntry?.destination
                if (dest?.id == ViewIds.connectionsDestination) {
                    findNavController().popBackStack()
                } else {
                    // Away from the connections destination, Back runs the close action, with its
                    // first-session, ad and connection-type navigation.
                    binding.imageView.performClick()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Requires one or more hex digits and nothing else: "1a2F" passes, while "" and "0x1A" fail.
     */
    fun isHexString(input: String): Boolean =
        input.matches(Regex("[0-9a-fA-F]+"))

    /**
     * Multiplies by the screen density and truncates toward zero: 75dp at density 2.75 is 206.25,
     * which becomes 206px.
     */
    fun dpToPixels(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }
}
