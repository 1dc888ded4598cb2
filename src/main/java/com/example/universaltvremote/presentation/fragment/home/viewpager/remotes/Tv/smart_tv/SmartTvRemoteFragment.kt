/*
 * Runs a TV remote screen that sends named command strings to whatever device connection
 * ConnectionManager currently holds, with remote, touchpad and apps tabs, a voice-recording dialog
 * and a keyboard dialog. onCreate picks the toolbar and first tab, and onViewCreated does the
 * rest: it tints the directional pad by the stored brand, wires every button and the touchpad, and
 * saves a record of a newly reached remote through RemoteDbController. Most command buttons follow
 * one pattern: redirectIfDisconnected, then a safe-call sendCommand, then an optional 200 ms
 * vibration. Shared state lives in ConnectionManager, PairingPreferences and ActivityFlags. The
 * connection is disabled and stopped when the view or the fragment is destroyed.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.InputDialogBinding
import app.binding.MainScreenBinding
import bindings.RecordingDialogBinding
import base.BaseFragment
import ads.BannerAdLoader
import ads.CastManager
import ads.RemoteConfig
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.presentation.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AdManager
import helpers.ActivityFlags
import utils.ConnectionManager
import utils.ClickDebouncer
import utils.PairingPreferences
import kotlin.jvm.internal.Ref

/**
 * The fragment has to sit in a navigation graph, because onCreate already calls findNavController
 * and that call fails outside a NavHost. Calls that need the activity (analytics, the cached
 * recording dialog) run only when the host is MainActivity.
 */
class SmartTvRemoteFragment : BaseFragment() {
    /**
     * The binding is inflated lazily on first access, which happens in onCreate, so the whole
     * layout exists before onCreateView runs. onCreateView returns this same root each time it is
     * called on this instance.
     */
    val binding by lazy { MainScreenBinding.inflate(layoutInflater) }
    /**
     * There is one recording-dialog layout per fragment instance. The mic handler puts its root
     * into the dialog cached on MainActivity and checks root.parent to tell whether that cached
     * dialog still holds it.
     */
    val dialogBinding by lazy { RecordingDialogBinding.inflate(layoutInflater) }

    /**
     * This is read from shared preferences in onViewCreated, where a missing key gives true. Each
     * button handler checks it before a 200 ms vibration.
     */
    private var vibrationEnabled: Boolean = true
    /**
     * It starts as "Remote", so on a fresh instance onCreate highlights the remote tab; the three
     * tab handlers overwrite it.
     */
    private var selectedTab: String = "Remote"
    /**
     * This is the prefix of the lifecycle analytics events, giving names such as
     * smart_tv_remote_on_pause and smart_tv_remote_on_resume.
     */
    private val screenTag ="smart_tv_remote"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SMART_TV_REMOTE_FRAGMENT -- > onCreate: ")

        // selectedTab still holds "Remote" here on every new instance, so this branch runs each
        // time; the other tabs are shown only by their click handlers. Touching binding here is
        // what first inflates the layout.
        if (getSelectedTab() == "Remote") {
            binding.remoteTab.setCardBackgroundColor(requireContext().getColor(R.color.selected_background))
            binding.remoteTabText.setTextColor(requireContext().getColor(R.color.selected_text))
            binding.remoteLayout.visibility = View.VISIBLE
        }


        Log.d("LastDestination ", " lAST dESTINATION +" + findNavController().previousBackStackEntry?.destination)
        Log.d("LastDestination ", " Current dESTINATION +" + findNavController().currentDestination)
        // Coming from the home or devices screen, or being shown while remotesScreen is the
        // current destination, gets the main toolbar; any other route gets the setup toolbar.
        // onViewCreated repeats the same test to decide whether to take over the system back
        // button.
        if (findNavController().previousBackStackEntry?.destination?.id == R.id.homeScreen ||
            findNavController().previousBackStackEntry?.destination?.id == R.id.devicesScreen||
            findNavController().currentDestination?.id == R.id.remotesScreen

        ) {
            binding.mainToolbar.visibility = View.VISIBLE
            binding.setupToolbar.visibility = View.GONE
        }else{
            binding.mainToolbar.visibility = View.GONE
            binding.setupToolbar.visibility = View.VISIBLE

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SMART_TV_REMOTE_FRAGMENT -- > onCreateView: ")
        // It returns the root inflated in onCreate instead of inflating through inflater and
        // container.
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SMART_TV_REMOTE_FRAGMENT -- > onDestroy: ")

        // Both destroy callbacks call setEnabled(false) and stop() on whatever connection
        // ConnectionManager holds, so leaving this screen shuts that connection off. The safe
        // calls do nothing when there is no connection, and the reference itself stays stored in
        // ConnectionManager.
        ConnectionManager.getDeviceConnection()?.setEnabled(false);
        ConnectionManager.getDeviceConnection()?.stop();
    }
    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SMART_TV_REMOTE_FRAGMENT -- > onDestroyView: ")

        ConnectionManager.getDeviceConnection()?.setEnabled(false);
        ConnectionManager.getDeviceConnection()?.stop();
    }
    override fun onPause() {
        super.onPause()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG","SMART_TV_REMOTE_FRAGMENT -- > onPause: ")
        // Clicking the dialog's close button reuses the handler bound there by the mic tap, which
        // dismisses the recording dialog and clears ActivityFlags. Reading dialogBinding inflates
        // it if it was never used. Any exception is dropped so pausing continues.
        try {
            dialogBinding.close.performClick()
        } catch (_: Exception) {
        }
        // The flag is cleared here even if the click above threw, so it is false whenever this
        // screen is paused.
        ActivityFlags.setActive(false)
        // Analytics go only through a MainActivity host; under any other activity the event is
        // skipped.
        if (activity != null) {
            if (activity is MainActivity) {
                val main = activity as MainActivity
                main.logEvent("${screenTag}_on_pause")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG","SMART_TV_REMOTE_FRAGMENT -- > onResume: ")
        if (activity != null) {
            if (activity is MainActivity) {
                val main = activity as MainActivity
                main.logEvent("${screenTag}_on_resume")
            }
        }
    }
    /**
     * onCreate has already set the toolbar and tab at this point. In order, this method queues the
     * tint update, wires the listeners, sets the status text, saves the record and sets up
     * touchpad handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG","SMART_TV_REMOTE_FRAGMENT -- > onViewCreated: ")
        Log.i("MY_DEVICE_TAG", "onViewCreated: Connected device is ${PairingPreferences.getBrand()}")
        // A launch on Dispatchers.Main is dispatched, not run inline, so this tint block runs
        // after the rest of onViewCreated has finished. It reads ConnectionManager and the stored
        // brand at that later moment. The scope is not tied to the fragment lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            if (activity != null) {
                if (activity is MainActivity) {
                    val main = activity as MainActivity
                    Log.i("MY_DEVICE_TAG", "onViewCreated: ${ConnectionManager.getConnectedDevice()}")


                    // With a connected device the directional pad takes a brand colour. Without
                    // one it gets the unselected look, which is the same look the connectionStatus
                    // handler applies on disconnect.
                    if (ConnectionManager.getConnectedDevice() != null) {

                        // The stored brand is compared exactly, case included. "FireTV", "roku"
                        // and "chromecast" get their own colours, while "Roku", for example, falls
                        // to the else branch.
                        when (PairingPreferences.getBrand()) {

                            "FireTV" -> {
                                // FireTV, roku and chromecast all put icon_tint on the arrows and
                                // swap okImg for okImg1; only the background colour differs
                                // between them.
                                Log.i("MY_DEVICE_TAG", "onViewCreated: inside firetv block")
                                val firetv_color = ContextCompat.getColor(main, R.color.firetv_tint)
                                binding.okButton.backgroundTintList =
                                    ColorStateList.valueOf(firetv_color)
                                binding.leftButton.backgroundTintList =
                                    ColorStateList.valueOf(firetv_color)
                                binding.rightButton.backgroundTintList =
                                    ColorStateList.valueOf(firetv_color)
                                binding.upButton.backgroundTintList =
                                    ColorStateList.valueOf(firetv_color)
                                binding.downButton.backgroundTintList =
                                    ColorStateList.valueOf(firetv_color)

                                val icon_tint = ContextCompat.getColor(main, R.color.icon_tint)
                                binding.upButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.leftButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.rightButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.downButton.iconTint = ColorStateList.valueOf(icon_tint)

                                binding.okImg.visibility = View.GONE
                                binding.okImg1.visibility = View.VISIBLE
                            }

                            "roku" -> {
                                Log.i("MY_DEVICE_TAG", "onViewCreated: inside roku block")
                                val roku_color = ContextCompat.getColor(main, R.color.roku_tint)
                                binding.okButton.backgroundTintList =
                                    ColorStateList.valueOf(roku_color)
                                binding.leftButton.backgroundTintList =
                                    ColorStateList.valueOf(roku_color)
                                binding.rightButton.backgroundTintList =
                                    ColorStateList.valueOf(roku_color)
                                binding.upButton.backgroundTintList =
                                    ColorStateList.valueOf(roku_color)
                                binding.downButton.backgroundTintList =
                                    ColorStateList.valueOf(roku_color)

                                val icon_tint = ContextCompat.getColor(main, R.color.icon_tint)
                                binding.upButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.leftButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.rightButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.downButton.iconTint = ColorStateList.valueOf(icon_tint)

                                binding.okImg.visibility = View.GONE
                                binding.okImg1.visibility = View.VISIBLE
                            }

                            "chromecast" -> {

                                // okImg is hidden before tinting and okImg1 is shown after, which
                                // ends in the same state as the other two brands.
                                Log.i(
                                    "MY_DEVICE_TAG",
                                    "onViewCreated: inside chromecast block......."
                                )
                                binding.okImg.visibility = View.GONE

                                val chromecast_color =
                                    ContextCompat.getColor(main, R.color.chromecast_tint)
                                binding.okButton.backgroundTintList =
                                    ColorStateList.valueOf(chromecast_color)
                                binding.leftButton.backgroundTintList =
                                    ColorStateList.valueOf(chromecast_color)
                                binding.rightButton.backgroundTintList =
                                    ColorStateList.valueOf(chromecast_color)
                                binding.upButton.backgroundTintList =
                                    ColorStateList.valueOf(chromecast_color)
                                binding.downButton.backgroundTintList =
                                    ColorStateList.valueOf(chromecast_color)

                                val icon_tint = ContextCompat.getColor(main, R.color.icon_tint)
                                binding.upButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.leftButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.rightButton.iconTint = ColorStateList.valueOf(icon_tint)
                                binding.downButton.iconTint = ColorStateList.valueOf(icon_tint)

                                binding.okImg1.visibility = View.VISIBLE
                            }

                            else->{
                                // An unknown brand gets unselected_background and
                                // default_icon_tint with okImg shown, the same look as the
                                // no-device branch below.
                                Log.i("MY_DEVICE_TAG", "onViewCreated: inside else block 01")
                                val default_color = ContextCompat.getColor(main, R.color.unselected_background)
                                binding.okButton.backgroundTintList =
                                    ColorStateList.valueOf(default_color)
                                binding.leftButton.backgroundTintList =
                                    ColorStateList.valueOf(default_color)
                                binding.rightButton.backgroundTintList =
                                    ColorStateList.valueOf(default_color)
                                binding.upButton.backgroundTintList =
                                    ColorStateList.valueOf(default_color)
                                binding.downButton.backgroundTintList =
                                    ColorStateList.valueOf(default_color)

                                val default_tint_color = ContextCompat.getColor(main, R.color.default_icon_tint)
                                binding.upButton.iconTint = ColorStateList.valueOf(default_tint_color)
                                binding.leftButton.iconTint = ColorStateList.valueOf(default_tint_color)
                                binding.rightButton.iconTint = ColorStateList.valueOf(default_tint_color)
                                binding.downButton.iconTint = ColorStateList.valueOf(default_tint_color)

                                binding.okImg.visibility =View.VISIBLE
                                binding.okImg1.visibility =View.GONE
                            }

                        }


                    }
                    else {
                        Log.i("MY_DEVICE_TAG", "onViewCreated: inside else block 02")
                        val unselected_background =
                            ContextCompat.getColor(main, R.color.unselected_background)

                        binding.okButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.leftButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.rightButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.upButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.downButton.backgroundTintList = ColorStateList.valueOf(unselected_background)

                        val default_tint_color = ContextCompat.getColor(main, R.color.default_icon_tint)
                        binding.upButton.iconTint = ColorStateList.valueOf(default_tint_color)
                        binding.leftButton.iconTint = ColorStateList.valueOf(default_tint_color)
                        binding.rightButton.iconTint = ColorStateList.valueOf(default_tint_color)
                        binding.downButton.iconTint = ColorStateList.valueOf(default_tint_color)

                        binding.okImg.visibility = View.VISIBLE
                        binding.okImg1.visibility = View.GONE
                    }


                }
            }
        }





        // This stores Constant.SMART_REMOTE as the remote type and then opens the connect screen,
        // just as redirectIfDisconnected does.
        ClickDebouncer.bindSafeListener(binding.disconnectedStatus) {
                PairingPreferences.setRemoteType(Constant.SMART_REMOTE)
                findNavController().navigate(R.id.connectDeviceScreen) }
        ClickDebouncer.bindSafeListener(binding.micBut) {
            // Without a connection the mic tap only redirects to the connect screen. The vibration
            // at the end of this handler still runs in both cases.
            if (ConnectionManager.getDeviceConnection() == null) {
                PairingPreferences.setRemoteType(Constant.SMART_REMOTE)
                findNavController().navigate(R.id.connectDeviceScreen)
            } else {
                activity?.let { main ->

                    if (main is MainActivity) {


                        // The recording dialog is cached on the activity and reused while it holds
                        // this screen's dialogBinding root; a new screen instance makes a new one.
                        // Its status text is reset to the start prompt on every open.
                        if (main.audioPermissionDialog == null || dialogBinding.root.parent == null) {
                            main.audioPermissionDialog =Dialog(requireContext(), R.style.RemoteDialog)
                            main.audioPermissionDialog!!.setContentView(dialogBinding.root)
                        }
                        // The wave animation starts on every mic tap that has a connection,
                        // whether or not the dialog is shown afterwards.
                        dialogBinding.waveView.start()

                        // ActivityFlags is false while the dialog waits for a tap. Only the
                        // dialog's mic button sets it to true; cancel, close and onPause set it to
                        // false.
                        ActivityFlags.setActive(false)
                        dialogBinding.statusText.text = "Tap to Start Recording"
                        // The dialog width is 85% of the screen width, truncated, so a
                        // 1080-pixel-wide screen gives 918 pixels; the height wraps the content.
                        // The keyboard dialog uses the same rule.
                        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
                        main.audioPermissionDialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

                        // For Dismit
                        main.audioPermissionDialog!!.setOnCancelListener {
                            // Back or an outside touch cancels the dialog, and this listener keeps
                            // the flag from staying true after the dialog goes away.
                            ActivityFlags.setActive(false)
                        }

                        // For close button
                        ClickDebouncer.bindSafeListener(dialogBinding.close) {
                            ActivityFlags.setActive(false)
                            // The isShowing check skips dismiss when the close click comes from
                            // onPause with no dialog on screen.
                            if (main.audioPermissionDialog?.isShowing == true)
                                main.audioPermissionDialog?.dismiss()
                        }

                        // MicButton click
                        ClickDebouncer.bindSafeListener(dialogBinding.mic) {
                            // This handler does nothing more than set the flag and change the
                            // status text.
                            ActivityFlags.setActive(true)
                            dialogBinding.statusText.text = "Processing..."
                        }

                        // AdManager supplies the audio-permission state checked below. It is told
                        // when a request is made and when the permission is found already granted.
                        val adManager = AdManager(main)
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            // AUDIO_ASK_IN_SETTINGS sends the user to the settings dialog instead of asking
                            // again. Every other state marks the request before asking.
                            when (adManager.getAudioPermissionState()) {
                                AdManager.AUDIO_ASK_IN_SETTINGS -> {
                                    super.showPermissionSettingsDialog()
                                }

                                else -> {
                                    Log.d("AudioPermission", "Requesting Audio ")
                                    adManager.markRequested()
                                    // The dialog is not shown on this path. The system sends the
                                    // grant result to the activity's permission callback. In this
                                    // handler the dialog opens only on the granted branch below.
                                    ActivityCompat.requestPermissions(main, arrayOf(Manifest.permission.RECORD_AUDIO), 878)
                                }
                            }
                        } else {
                            Log.d("AudioPermission ", "smart remote fragment ")
                            // When the permission is already granted, the state is recorded as
                            // granted and the reused or newly built dialog is shown.
                            adManager.markGranted()
                            main.audioPermissionDialog!!.show()

                        }
                    }
                }
            }

            // The vibrator is looked up again on each mic tap. The buzz follows either branch
            // above, including the redirect.
            val vb: Vibrator =
                (requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            if (vibrationEnabled) {
                vb.vibrate(200)
            }
        }
        // This handler disconnects. It resets the pad to the not-connected colours and okImg, then
        // clears both the connected device and the connection in ConnectionManager. Later button
        // taps then see a null connection and redirect to the connect screen.
        ClickDebouncer.bindSafeListener(binding.connectionStatus) {
                if(activity!=null){
                    if (activity is MainActivity){
                        val main = activity as MainActivity?

                        val unselected_background =
                            ContextCompat.getColor(main!!, R.color.unselected_background)

                        binding.okButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.leftButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.rightButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.upButton.backgroundTintList = ColorStateList.valueOf(unselected_background)
                        binding.downButton.backgroundTintList = ColorStateList.valueOf(unselected_background)

                        val default_tint_color = ContextCompat.getColor(main, R.color.default_icon_tint)
                        binding.upButton.iconTint = ColorStateList.valueOf(default_tint_color)
                        binding.leftButton.iconTint = ColorStateList.valueOf(default_tint_color)
                        binding.rightButton.iconTint = ColorStateList.valueOf(default_tint_color)
                        binding.downButton.iconTint = ColorStateList.valueOf(default_tint_color)

                        binding.okImg.visibility = View.VISIBLE
                        binding.okImg1.visibility = View.GONE

                        ConnectionManager.setConnectedDevice(null);
                        ConnectionManager.setDeviceConnection(null);
                        binding.deviceName.setText(getString(R.string.not_connected));

                        binding.disconnectedStatus.visibility = View.VISIBLE
                        binding.connectionStatus.visibility = View.GONE

                    }
                }
            }
        // The screen-created events are sent once per view creation, and only under a MainActivity
        // host.
        if (activity!=null){
            if (activity is MainActivity){
                val main = activity as MainActivity?
                main?.logEvent("wifi_remote_screen_created")
                main?.logScreenView("smart_tv_remote_fragment")
            }
        }

        // This is the same test onCreate uses for the toolbar. Only outside those routes does the
        // system back button go through binding.back, so back then shows the interstitial before
        // popping.
        if (findNavController().previousBackStackEntry?.destination?.id == R.id.homeScreen ||
            findNavController().previousBackStackEntry?.destination?.id == R.id.devicesScreen||
            findNavController().currentDestination?.id == R.id.remotesScreen
            ) {

        }else{
            registerBackCallback()
        }
        ClickDebouncer.bindSafeListener(binding.back) {
                if (activity!=null){
                    if (activity is MainActivity){
                        val main = activity as MainActivity?
                        main?.logEvent("wifi_remote_screen_back")
                    }
                }
                if (activity != null) {
                    if (activity is MainActivity) {
                        val main = activity as MainActivity

                        // The pop sits in the lambda handed to CastManager.showInterstitial, so it
                        // happens only when that call invokes it. The flags and the smart_remote
                        // name are passed through as given.
                        CastManager.showInterstitial(
                            requireActivity(),
                            RemoteConfig.remoteConfigFetched,
                            true,
                            false,
                            "smart_remote"
                        ) { findNavController().popBackStack() }
                    }
                }
            }


        // Arriving from the wifi or add-remote screen marks pairing and setup as done and hides
        // the reconnect button. On that route the record-saving block below, which runs only when
        // isPaired() is false, is skipped if PairingPreferences returns the value just set.
        val previousScreen = findNavController().previousBackStackEntry?.destination?.id
        if (previousScreen == R.id.wifiScreen || previousScreen == R.id.addRemoteScreen) {
            PairingPreferences.setPaired(true)
            PairingPreferences.setSetupDone(true)
                // Both branches set the same default icon, so only the reconnect button and the
                // pairing flags depend on the route.
                binding.addRemoteButton.setImageDrawable(requireContext().getDrawable(R.drawable.icon_default))
            binding.reconnectButton.visibility=View.GONE

            } else {
                binding.addRemoteButton.setImageDrawable(requireContext().getDrawable(R.drawable.icon_default))

        }

        // The stored brand is shown with its first character title-cased, so "roku" becomes
        // "Roku"; an empty brand stays empty.
        binding.brandName.text = PairingPreferences.getBrand().replaceFirstChar { it.titlecase() }
        // The device's friendly name is used when present; otherwise the capitalised brand is
        // shown. Either value may be replaced just below by the not-connected text.
        val name: String = if (ConnectionManager.getConnectedDevice()?.friendlyName != null) {
            ConnectionManager.getConnectedDevice()?.friendlyName!!
        } else {
            PairingPreferences.getBrand().replaceFirstChar { it.titlecase() }
        }
        binding.deviceName.text = name


        // With no device, the name becomes the not-connected string and the disconnected status
        // shows, but only under a MainActivity host. With a device, the connected status shows.
        if (ConnectionManager.getConnectedDevice() == null) {
            if (activity!=null) {
                if (activity is MainActivity) {
                    binding.deviceName.text = getString(R.string.not_connected)
                    binding.disconnectedStatus.visibility = View.VISIBLE
                    binding.connectionStatus.visibility = View.GONE
                }
            }

                }else{
            binding.disconnectedStatus.visibility = View.GONE
            binding.connectionStatus.visibility = View.VISIBLE
        }



            // This is the starting full-screen state: the exit button is hidden and there is no
            // background, which is what the exit handler restores.
            binding.exitFullScreenButton.visibility = View.GONE
            binding.contentLayout.background = null
            binding.touchpad.isFocusable = true
            binding.touchpad.isFocusableInTouchMode = true
            val sharedPreferences =
                requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
            // The setting is read once per view creation, so a change made elsewhere takes effect
            // the next time this view is built.
            vibrationEnabled =
                sharedPreferences.getBoolean(Constant.VIBRATION, true)

        loadNativeAd()
        // A record of this remote is saved when the screen is reached while unpaired. The record
        // is built even with no device connected, but it is written only when one is.
        if (!PairingPreferences.isPaired()) {
            val remote_device = Remote_data()
            remote_device.location = PairingPreferences.location
            remote_device.date = ClickDebouncer.currentTime()
            remote_device.brand = PairingPreferences.getBrand()
            remote_device.remotePath = ""
            remote_device.description = ""
            remote_device.frequency = 0
            // The stored name falls back to the raw brand string, whereas the on-screen name below
            // capitalises the brand.
            val name: String = if (ConnectionManager.getConnectedDevice()?.friendlyName != null) {
                ConnectionManager.getConnectedDevice()?.friendlyName!!
            } else {
                PairingPreferences.getBrand()
            }
            remote_device.remotename = name
            remote_device.ip = ConnectionManager.getIpAddress()
            remote_device.type = "SMART_REMOTE"
            if (ConnectionManager.getConnectedDevice() != null) {
                // FireTV records also carry ConnectionManager's device description. Samsung is not
                // written on this path; any other brand is written with an empty description.
                if (PairingPreferences.getBrand() == Constant.FIRE_TV) {
                    remote_device.description = ConnectionManager.getDeviceDescription()
                    // Taking the application context before the launch lets the IO work run
                    // without calling requireContext, which fails once the fragment is detached.
                    val appContext = requireContext().applicationContext
                    // Inside one coroutine the insert call returns before getLatestData is read
                    // and stored as the current remote. Only then is the paired flag set.
                    CoroutineScope(Dispatchers.IO).launch {
                        RemoteDbController(appContext).insert(remote_device)
                        PairingPreferences.setRemote(RemoteDbController(appContext).getLatestData())
                        PairingPreferences.setPaired(true)
                    }
                } else {
                    if (PairingPreferences.getBrand() != Constant.SAMSUNG) {
                        val appContext = requireContext().applicationContext
                        CoroutineScope(Dispatchers.IO).launch {
                            RemoteDbController(appContext).insert(remote_device)
                            PairingPreferences.setRemote(RemoteDbController(appContext).getLatestData())
                            PairingPreferences.setPaired(true)
                        }
                    }
                }
            }
        }
        // Setup is marked done on every view creation, whichever route led here.
        PairingPreferences.setSetupDone(true)

// Reconnect logs an event only under MainActivity, but the pop runs on every tap.
binding.reconnectButton.setOnClickListener { if (activity != null) {

                if (activity is MainActivity){
                    val main = activity as MainActivity?

                    main?.onEmptyEvent("reconnect_remote")

                }
            }
       findNavController().popBackStack() }
        binding.addRemoteButton.setOnClickListener { if (activity != null) {

                if (activity is MainActivity){
                    val main = activity as MainActivity?

                    main?.onEmptyEvent("add_remote_pressed")

                }
            }
        // The add-remote screen opens only while the current destination is pairingScreen; from
        // any other destination the tap only logs the event.
        if (findNavController().currentDestination?.id == R.id.pairingScreen) { findNavController().navigate(R.id.addRemoteScreen) }
        }
        // Each tab handler stores its tab name, logs an event, calls resetTabs to clear all three
        // tabs and then highlights its own. Highlighting before resetTabs would be undone by it.
        binding.touchpadTab.setOnClickListener { Log.i("SMART_TV_TAG", "onViewCreated: Selected tab is touchpad")
                selectedTab = "Touchpad"
            if (activity != null) {

                if (activity is MainActivity){
                    val main = activity as MainActivity?
                    main?.logEvent("connected_device_touchpad_clicked")

                }
            }
                resetTabs()
                binding.touchpadTab.setCardBackgroundColor(requireContext().getColor(R.color.selected_background))
                binding.touchpadTabText.setTextColor(requireContext().getColor(R.color.selected_text))
                binding.touchpadLayout.visibility = View.VISIBLE}

        binding.remoteTab.setOnClickListener { Log.i("SMART_TV_TAG", "onViewCreated: Selected tab is remote")
                selectedTab = "Remote"
            if (activity != null) {

                if (activity is MainActivity){
                    val main = activity as MainActivity?
                    main?.logEvent("connected_device_remote_clicked")

                }
            }

                resetTabs()
                binding.remoteTab.setCardBackgroundColor(requireContext().getColor(R.color.selected_background))
                binding.remoteTabText.setTextColor(requireContext().getColor(R.color.selected_text))
                binding.remoteLayout.visibility = View.VISIBLE }
        binding.appsTab.setOnClickListener {  Log.i("SMART_TV_TAG", "onViewCreated: Selected tab is apps")
                selectedTab = "Apps"
            if (activity != null) {

                if (activity is MainActivity){
                    val main = activity as MainActivity?
                    main?.logEvent("connected_device_apps_clicked")

                }
            }

                resetTabs()
                binding.appsTab.setCardBackgroundColor(requireContext().getColor(R.color.selected_background))
                binding.appsTabText.setTextColor(requireContext().getColor(R.color.selected_text))
                binding.appsLayout.visibility = View.VISIBLE }
        // One vibrator reference is shared by all the button handlers below, and vibrate(200)
        // buzzes for 200 ms.
        val vb: Vibrator =
            (requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The key sets toggle on the expanded layout's visibility: GONE means expand, and VISIBLE
        // or INVISIBLE means collapse. The icon then shows the next action.
        binding.expandButton.setOnClickListener { if (vibrationEnabled) { vb.vibrate(200) }
                if (binding.expandedKeysLayout.visibility == View.GONE) {
                    binding.collapsedKeysLayout.visibility = View.GONE
                    binding.expandedKeysLayout.visibility = View.VISIBLE
                    binding.expandButton.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_collapse)
                } else {
                    binding.expandedKeysLayout.visibility = View.GONE
                    binding.collapsedKeysLayout.visibility = View.VISIBLE
                    binding.expandButton.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_expand)
                } }
        // This is the pattern for the command buttons. redirectIfDisconnected navigates away when
        // there is no connection but does not end the handler, so the safe-call sendCommand does
        // nothing and the vibration still runs. The string is sent exactly as written, case
        // included.
        binding.menuButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("menu")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.youtubeButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Youtube")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.primeVideoButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("PrimeVideo")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.disneyButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Disney")
                if (vibrationEnabled) {  vb.vibrate(200) }}
        binding.youtubeMusicButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("YoutubeMusic")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        // This button vibrates and may redirect, but it sends no command.
        binding.extraAppButton.setOnClickListener { redirectIfDisconnected()
            if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.spotifyButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Spotify")
                if (vibrationEnabled) { vb.vibrate(200) } }
        binding.kidsYoutubeButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("KidsYoutube")
                if (vibrationEnabled) { vb.vibrate(200) } }
        binding.netflixButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Netflix")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.homeButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Home")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        // This listener, and those on secondaryVolumeUpButton and secondaryVolumeDownButton, are
        // replaced further down, so taps on these buttons end up running the primary buttons'
        // handlers.
        binding.secondaryBackButton.setOnClickListener { redirectIfDisconnected()


                ConnectionManager.getDeviceConnection()?.sendCommand("Back")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.secondaryVolumeUpButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("volup")
                if (vibrationEnabled) {  vb.vibrate(200) } }
       binding.volumeDownButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("voldown")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.muteButton.setOnClickListener { redirectIfDisconnected()


                ConnectionManager.getDeviceConnection()?.sendCommand("Mute")
                if (vibrationEnabled) { vb.vibrate(200) } }
        binding.sourceButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("source")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        // Each tap opens a fresh text-input dialog. The local dialogBinding here is that dialog's
        // InputDialogBinding and hides the fragment's recording-dialog binding of the same name.
        ClickDebouncer.bindSafeListener(binding.keyBoardBut) { if (ConnectionManager.getDeviceConnection() == null) {
                redirectIfDisconnected()
            } else {

                val keyboardDialog = Dialog(requireContext(), R.style.RemoteDialog)

                // Inflate the custom layout using ViewBinding
                val dialogBinding = InputDialogBinding.inflate(layoutInflater)
                keyboardDialog.setContentView(dialogBinding.root)

                val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
                keyboardDialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)


                // The connection is enabled before the dialog shows. In this screen
                // setEnabled(false) is called only from the destroy callbacks.
                ConnectionManager.getDeviceConnection()?.setEnabled(true)
                keyboardDialog.show()


                // OK and Cancel behave the same way: each only dismisses the dialog.
                dialogBinding.okButton.setOnClickListener {
                    keyboardDialog.dismiss()
                }

                dialogBinding.cancelButton.setOnClickListener {
                    keyboardDialog.dismiss()
                }


                // This holds the field's length after every edit, with a null text giving 0.
                var typedLength = 0
                dialogBinding.inputField.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            typedLength = s?.length ?: 0
                        }
                    }
                )
                // Typed text goes to the TV as it changes.
                dialogBinding.inputField.addTextChangedListener(SearchTextWatcher(Ref.IntRef(), this@SmartTvRemoteFragment))

            }
            // The vibration follows both branches, so a redirect also buzzes.
            if (vibrationEnabled) {
                vb.vibrate(200)
            }

        }


        binding.backButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Back")
                if (vibrationEnabled) {  vb.vibrate(200) }}
        binding.secondaryHomeButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Home")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.secondaryMuteButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Mute")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        // Power buzzes before sending, while the other command buttons send first.
        binding.powerButton.setOnClickListener { redirectIfDisconnected()
                if (vibrationEnabled) { vb.vibrate(200) }
                ConnectionManager.getDeviceConnection()?.sendCommand("Power")
            }
        binding.secondaryPowerButton.setOnClickListener { redirectIfDisconnected()
                if (vibrationEnabled) { vb.vibrate(200) }

                ConnectionManager.getDeviceConnection()?.sendCommand("Power")
            }
        // The touchpad also drives the four arrow buttons and OK through performClick, so their
        // redirect, send and vibration run for swipes and taps as well.
        binding.rightButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Right")
                if (vibrationEnabled) { vb.vibrate(200) } }
        binding.upButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Up")
                if (vibrationEnabled) { vb.vibrate(200) } }
        binding.downButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Down")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.leftButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Left")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.volumeUpButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("volup")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.secondaryVolumeDownButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("voldown")
                if (vibrationEnabled) { vb.vibrate(200) } }
        binding.okButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("Ok")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.channelUpButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("CHUp")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.channelDownButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("CHDown")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        // The digit keys send the number spelled out in lower case, from "one" to "nine" plus
        // "zero".
        binding.oneButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("one")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.twoButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("two")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.threeButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("three")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.fourButton.setOnClickListener {redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("four")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.fiveButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("five")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.sixButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("six")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.sevenButton.setOnClickListener { redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("seven")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.eightButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("eight")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.nineButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("nine")
                if (vibrationEnabled) {  vb.vibrate(200) } }
        binding.zeroButton.setOnClickListener {  redirectIfDisconnected()

                ConnectionManager.getDeviceConnection()?.sendCommand("zero")
                if (vibrationEnabled) { vb.vibrate(200) } }
        // Leaving full screen shows the top layout again, hides this button and clears the
        // background that fullScreenButton set.
        binding.exitFullScreenButton.setOnClickListener {
                if(activity!=null){
                    if (activity is MainActivity){
                        val main = activity as MainActivity?
                        main?.onEmptyEvent("exit_full_screen_pressed")
                    }
                }
                binding.topLayout.visibility = View.VISIBLE
                binding.contentLayout.background = null
                binding.exitFullScreenButton.visibility = View.GONE
                binding.topLayout.visibility = View.VISIBLE }
        // Full screen hides the top layout, shows the exit button and paints the content with the
        // fullscreen_background colour resource.
        binding.fullScreenButton.setOnClickListener {
                if(activity!=null){
                    if (activity is MainActivity){
                        val main = activity as MainActivity?
                        main?.onEmptyEvent("fullscreen_pressed")
                    }
                }
                binding.topLayout.visibility = View.GONE
                binding.exitFullScreenButton.visibility = View.VISIBLE
                binding.contentLayout.background =  AppCompatResources.getDrawable(
                    requireContext(),
                    R.color.fullscreen_background
                ) }
        // setOnClickListener keeps only the last listener, so these replace the ones set above.
        // The secondary back and volume buttons now run the primary buttons' handlers; for
        // example, secondary back sends "Back" through backButton.
        binding.secondaryBackButton.setOnClickListener { binding.backButton.performClick() }
        binding.secondaryVolumeDownButton.setOnClickListener { binding.volumeDownButton.performClick() }
        binding.secondaryVolumeUpButton.setOnClickListener {  binding.volumeUpButton.performClick() }

        binding.touchpad.isClickable = true
        binding.touchpad.isFocusable = true
        binding.touchpad.isFocusableInTouchMode = true

        // The gesture state lives in these captured locals and carries across the events of one
        // touch; ACTION_DOWN resets it.
        var startX = 0f
        var startY = 0f
        var hasSwipeOccurred = false
        var touchStartTime: Long = 0

        // Returning true for DOWN keeps the following MOVE and UP events coming to this listener;
        // other actions return false.
        binding.touchpad.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Capture starting position
                    startX = event.x
                    startY = event.y
                    hasSwipeOccurred = false
                    touchStartTime = System.currentTimeMillis()
                    true
                }
                // A touch yields at most one swipe. The first move beyond 100 pixels fires a
                // single arrow command and sets the flag, and further movement is ignored until
                // the next touch.
                MotionEvent.ACTION_MOVE -> {
                    // If we've already handled a swipe, don't process more movements
                    if (!hasSwipeOccurred) {
                        val deltaX = event.x - startX
                        val deltaY = event.y - startY

                        // Swipe threshold
                        val swipeThreshold = 100f

                        // The horizontal checks come first. A diagonal of dx 150, dy 150 sends
                        // Right, dx 40, dy -130 sends Up, and dx 60, dy 60 sends nothing yet.
                        when {
                            deltaX > swipeThreshold -> {
                                binding.rightButton.performClick() // Right
                                hasSwipeOccurred = true
                            }
                            deltaX < -swipeThreshold -> {
                                binding.leftButton.performClick()// Left
                                hasSwipeOccurred = true
                            }
                            deltaY > swipeThreshold -> {
                                binding.downButton.performClick() // Down
                                hasSwipeOccurred = true
                            }
                            deltaY < -swipeThreshold -> {
                                binding.upButton.performClick() // Up
                                hasSwipeOccurred = true
                            }
                        }
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // A tap is a touch under 200 ms with no swipe. Down at 1000 ms and up at 1150
                    // gives 150 and sends OK, while up at 1250 gives 250 and sends nothing.
                    val touchDuration = System.currentTimeMillis() - touchStartTime

                    // Check if it was a quick tap (less than 200ms) and no swipe occurred
                    if (!hasSwipeOccurred && touchDuration < 200) {
                        binding.okButton.performClick()
                    }

                    // Reset the swipe flag
                    hasSwipeOccurred = false
                    true
                }
                else -> false
            }
        }


    }

    /**
     * The system back button is bound to the fragment's back button. The callback is registered
     * with viewLifecycleOwner, so it is removed when the view is destroyed, and it is enabled from
     * the start.
     */
    fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.back.performClick()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    // Sends the user to the connect screen when no device connection exists
    fun redirectIfDisconnected() {
        // This method only navigates. Callers keep running after it returns, so each one must cope
        // with a connection that is still null.
        if (ConnectionManager.getDeviceConnection() == null) {
            PairingPreferences.setRemoteType(Constant.SMART_REMOTE)
            findNavController().navigate(R.id.connectDeviceScreen)
        }
    }

    /**
     * All three tabs go back to the unselected colours and all three content layouts are hidden;
     * callers then highlight and show one.
     */
    fun resetTabs() {
        binding.remoteTab.setCardBackgroundColor(requireContext().getColor(R.color.unselected_background))
        binding.touchpadTab.setCardBackgroundColor(requireContext().getColor(R.color.unselected_background))
        binding.appsTab.setCardBackgroundColor(requireContext().getColor(R.color.unselected_background))

        binding.remoteTabText.setTextColor(requireContext().getColor(R.color.unselected_text))
        binding.touchpadTabText.setTextColor(requireContext().getColor(R.color.unselected_text))
        binding.appsTabText.setTextColor(requireContext().getColor(R.color.unselected_text))

        binding.remoteLayout.visibility = View.GONE
        binding.touchpadLayout.visibility = View.GONE
        binding.appsLayout.visibility = View.GONE
    }

    /**
     * This reads the field, so it returns "Remote" until a tab handler changes it.
     */
    fun getSelectedTab(): String = selectedTab

    /**
     * A showNativeAds value of 0 hides the whole ad container. Any other value shows the loading
     * view and asks BannerAdLoader to fill the native containers with the native_ad_id string. If
     * the activity is gone, the loading view stays visible and nothing is loaded.
     */
    fun loadNativeAd() {
        Log.i("SMART_TV_REMOTE_FRAGMENT", "loadNativeAd: ${RemoteConfig.showNativeAds} ")
        if (RemoteConfig.showNativeAds == 0) {
            binding.nativeAdLayout.root.visibility = View.GONE
            return
        }
        binding.nativeAdLayout.loadingAd.visibility = View.VISIBLE
        Log.d("SMART_TV_REMOTE_FRAGMENT", "loadNativeAd: called")
        val main = activity ?: return
        BannerAdLoader(main).loadNative(
            binding.nativeAdLayout.parentNativeContainer, binding.nativeAdLayout.admobNativeContainer,
            main.getString(R.string.native_ad_id))
    }

    companion object {
        /**
         * A remote record is built from the current brand and IP, with the given string as its
         * description and the capitalised brand as its name. The try covers only building the
         * record and launching; the insert runs later on the IO coroutine, outside the try.
         */
        fun saveRemote(context: Context, string: String) {
            val device = Remote_data()
            device.date = ClickDebouncer.currentTime()
            device.brand = PairingPreferences.getBrand()
            device.remotePath = ""
            device.description = ""
            device.frequency = 0
            device.remotename = PairingPreferences.getBrand().replaceFirstChar { it.titlecase() }
            device.ip = ConnectionManager.getIpAddress()
            device.type = "SMART_REMOTE                                                       "
            try {
                device.description = string
                CoroutineScope(Dispatchers.IO).launch {
                    RemoteDbController(context).insert(device)
                }
            } catch (e: Exception) {
                Log.d("SmartTvRemoteFragment", "onViewCreated: " + e.message)
            }
        }
    }

}
