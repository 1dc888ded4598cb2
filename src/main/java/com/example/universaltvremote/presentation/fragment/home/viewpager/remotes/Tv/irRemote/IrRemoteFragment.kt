/*
 * Runs an infrared remote screen for the paired brand. Each label in the current data's json is
 * mapped to a button, and pressing that button sends the label's code at the stored frequency
 * through SignalTransmitter, with optional vibration. onCreateView runs first and gives most
 * buttons listeners that only vibrate. onViewCreated runs after it and replaces those listeners
 * for the labels the remote has, saves the remote on first visit, and turns touchpad gestures into
 * clicks on the direction and OK buttons. State is shared through the vibrate field, the
 * PairingPreferences flags and ConnectionManager's current data, which each send helper reads
 * again at press time.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.irRemote

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.ButtonPanelBinding2
import app.binding.ScreenBinding
import ads.BannerAdLoader
import ads.CastManager
import ads.RemoteConfig
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.presentation.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import utils.ClickDebouncer
import utils.ClickDebouncer.debounceClick
import utils.ConnectionManager
import utils.PairingPreferences
import utils.SignalTransmitter

/**
 * A view keeps one click listener, so every setOnClickListener made in onViewCreated replaces the
 * listener that onCreateView put on the same button.
 */
class IrRemoteFragment : Fragment() {
    /**
     * Haptic switch read by every send helper and every vibrate-only listener. It starts true and
     * onCreateView overwrites it from shared preferences before any of those listeners is
     * attached.
     */
    private var vibrate = true
    /**
     * Prefix for lifecycle event names, giving for example ir_remote_screen_created and
     * ir_remote_on_pause; the interstitial callbacks write ir_remote_screen_back literally instead
     * of using it.
     */
    private var screenName = "ir_remote"

    /**
     * Inflated on first access from the fragment's layoutInflater and reused afterwards, so
     * onCreateView, onViewCreated and later callbacks all work on the same view objects.
     */
    private val binding by lazy {
        ScreenBinding.inflate(layoutInflater)
    }

    /**
     * Routes the system back gesture through binding.back, so it takes the same debounced
     * interstitial-then-navigate path as the on-screen back button.
     */
    private fun registerBackHandler() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.back.performClick()
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed when this fragment's view
        // is destroyed; the Fragment creates that owner before it calls onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Puts all three tabs in their unselected colors and hides all three panels; each tab listener
     * calls this first and then colors itself, so one panel is left visible. The pairs are
     * cardView7/textView3/layout5, cardView8/textView6/layout6 and cardView1/textView1/scrollView.
     */
    private fun resetTabColors() {
        binding.cardView7.setCardBackgroundColor(requireContext().getColor(R.color.unselected_tab_background))
        binding.cardView8.setCardBackgroundColor(requireContext().getColor(R.color.unselected_tab_background))
        binding.cardView1.setCardBackgroundColor(requireContext().getColor(R.color.unselected_tab_background))

        binding.textView3.setTextColor(requireContext().getColor(R.color.unselected_tab_text))
        binding.textView6.setTextColor(requireContext().getColor(R.color.unselected_tab_text))
        binding.textView1.setTextColor(requireContext().getColor(R.color.unselected_tab_text))

        binding.layout5.visibility = View.GONE
        binding.layout6.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
    }

    private fun loadNativeAd() {
        // A showNativeAds value of 0 hides the whole toolbar container; any other value tries to
        // load an ad into it.
        if (RemoteConfig.showNativeAds == 0) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            // Skipped when the fragment has no activity, which leaves the container as it was
            // inflated.
            activity?.let { act ->
                val bannerAdLoader = BannerAdLoader(act)
                bannerAdLoader.load(
                    binding.toolbar.parentNativeContainer,
                    binding.toolbar.admobNativeContainer,
                    act.getString(R.string.native_ads)
                )
            }
        }
    }

    /**
     * Each send helper fails with an exception through !! if there is no current data, no json or
     * no format. frequency is the carrier value and code is the label's code string.
     */
    private fun sendChannelUp(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        // Bound to button2 by the CH+ label. It sends first and vibrates second, so a throw from
        // !! or from send skips the vibration.
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to cardView6 by the POWER label. It sends first and vibrates second.
     */
    private fun sendPower(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button28 by the REWIND label, and reached through button29 as well. It vibrates
     * before sending, so the user feels the press even when the !! lookup throws.
     */
    private fun sendRewind(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        if (vibrate) {
            vibrator.vibrate(200)
        }
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
    }

    /**
     * Bound to button15 by the MUTE label. It vibrates before sending.
     */
    private fun sendMute(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        if (vibrate) {
            vibrator.vibrate(200)
        }
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
    }

    /**
     * Bound to button7 by the INPUT label, unless a later MENU label replaces it. It vibrates
     * before sending.
     */
    private fun sendInput(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        if (vibrate) {
            vibrator.vibrate(200)
        }
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
    }

    /**
     * Bound to button27 by the "2" label. It sends first and vibrates second.
     */
    private fun sendDigit2(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button26 by the "3" label. It sends first and vibrates second.
     */
    private fun sendDigit3(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button20 by the "1" label. It sends first and vibrates second.
     */
    private fun sendDigit1(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button24 by the "6" label. It sends first and vibrates second.
     */
    private fun sendDigit6(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button34 by the "0" label. It sends first and vibrates second.
     */
    private fun sendDigit0(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button22 by the POWER label. It shares one transmitter with cardView6's sendPower.
     */
    private fun sendPowerSecondary(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button12 by the DOWN label, and also reached by a downward swipe on the touchpad.
     */
    private fun sendDown(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button32 by the VOL+ label, and reached through button33. It vibrates before
     * sending.
     */
    private fun sendVolumeUp(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        if (vibrate) {
            vibrator.vibrate(200)
        }
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
    }

    /**
     * Bound to button30 by the VOL- label, and reached through button31. It sends first and
     * vibrates second.
     */
    private fun sendVolumeDown(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button1 by the CH- label. It sends first and vibrates second.
     */
    private fun sendChannelDown(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button13 by the LEFT label, and also reached by a leftward swipe on the touchpad.
     */
    private fun sendLeft(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button17 by the "9" label. It sends first and vibrates second.
     */
    private fun sendDigit9(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button7 by the MENU label; when both INPUT and MENU exist, whichever comes later in
     * the label list decides what button7 sends.
     */
    private fun sendMenu(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button5 by the "4" label. It sends first and vibrates second.
     */
    private fun sendDigit4(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button10 by the MENU label. It shares the MENU transmitter with button7.
     */
    private fun sendMenuSecondary(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button14 by the UP case in onViewCreated, and also reached by an upward swipe on
     * the touchpad.
     */
    private fun sendUp(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button4 by the "5" label. It sends first and vibrates second.
     */
    private fun sendDigit5(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button3 by the "8" label. It sends first and vibrates second.
     */
    private fun sendDigit8(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button23 by the "7" label. It sends first and vibrates second.
     */
    private fun sendDigit7(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button19 by the OK label, and also reached by a touchpad touch that lifts without
     * swiping.
     */
    private fun sendOk(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Bound to button11 by the RIGHT label, and also reached by a rightward swipe on the touchpad.
     */
    private fun sendRight(mTransmitter: SignalTransmitter, frequency: Int, code: String, vibrator: Vibrator) {
        mTransmitter.send(
            ConnectionManager.currentData()?.json?.format!!,
            frequency, code, requireActivity()
        )
        if (vibrate) {
            vibrator.vibrate(200)
        }
    }

    /**
     * Registers back handling and the ad, reads the vibration preference, sets the header and
     * brand text, and installs placeholder listeners. Transmitting listeners are attached only
     * later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? MainActivity)?.logEvent("${screenName}_screen_created")
        registerBackHandler()

        loadNativeAd()

        // Back shows an interstitial. Whether it is dismissed or backed out of, the callback ends
        // in performBackNavigation, and the back-pressed path also calls onEmpty on MainActivity
        // afterwards.
        binding.back.debounceClick {
            (activity as? MainActivity)?.logEvent("${screenName}_screen_back")
            CastManager.showInterstitial(
                requireActivity(),
                RemoteConfig.remoteConfigFetched,
                true,
                false,
                "splash",
                object : CastManager.Callback {
                    override fun onDismissed() {
                        super.onDismissed()
                        (activity as? MainActivity)?.logEvent("ir_remote_screen_back")
                        performBackNavigation()
                    }

                    override fun onBackPressed() {
                        (activity as? MainActivity)?.logEvent("ir_remote_screen_back")
                        performBackNavigation()
                        (activity as? MainActivity)?.onEmpty()
                    }
                }
            )
        }

        // Both branches set the same icon. Only when the current back stack entry is
        // irRemoteFragment is the remote marked selected, and that later makes
        // performBackNavigation pop directly instead of showing the bottom sheet.
        if (findNavController().currentBackStackEntry?.destination?.id == R.id.irRemoteFragment) {
            PairingPreferences.setRemoteSelected(true)
            binding.headerIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_header))
        } else {
            binding.headerIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_header))
        }
        // The placeholder listeners below capture this Vibrator; onViewCreated looks up a second
        // one for the send helpers.
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Defaults to true when the key was never written, so haptics stay on until the user turns
        // them off.
        vibrate = requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
            .getBoolean(Constant.VIBRATION, true)
        binding.textView2.setText(
            PairingPreferences.brand().capitalize()
        )
        // The screen starts out of fullscreen: the exit icon is hidden and layout4 has no
        // background, the same state the exit handler restores.
        binding.imageView3.visibility = View.GONE

        binding.layout4.background = null

        // cardView2 is the touchpad; onViewCreated sets these flags again together with
        // isClickable.
        binding.cardView2.isFocusable = true
        binding.cardView2.isFocusableInTouchMode = true

        // Placeholder listeners that only vibrate. They remain on every button the current remote
        // has no matching label for, because onViewCreated replaces listeners only on the buttons
        // it maps, plus the three forwarders.
        binding.imageFilter7.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.imageFilter6.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button6.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button29.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button33.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button30.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button16.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button21.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button25.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button28.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button7.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button15.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.cardView6.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button11.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button14.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button12.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button13.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button32.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button30.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button19.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button2.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button1.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button20.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button27.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button26.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button5.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button4.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button24.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button23.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button3.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button17.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }
        binding.button34.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
        }

        // Undoes imageView4's handler: shows layout1 again, removes the layout4 background and
        // hides this exit icon.
        binding.imageView3.setOnClickListener {
            (activity as? MainActivity)?.logEvent("ir_exit_fullscreen_pressed")
            binding.layout1.visibility = View.VISIBLE
            binding.layout4.background = null
            binding.imageView3.visibility = View.GONE
            binding.layout1.visibility = View.VISIBLE
        }

        // Enters fullscreen by hiding layout1 and giving layout4 a solid background, then shows
        // imageView3 as the way back.
        binding.imageView4.setOnClickListener {
            (activity as? MainActivity)?.logEvent("ir_fullscreen_pressed")
            binding.layout4.background =
                AppCompatResources.getDrawable(requireContext(), R.color.fullscreen_background)
            binding.layout1.visibility = View.GONE
            binding.imageView3.visibility = View.VISIBLE
        }

        // Returns the lazily created root, so a second call on the same instance hands back the
        // same view tree.
        return binding.root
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
     * Runs after onCreateView has returned. It saves the remote on first visit, wires the tabs and
     * the expand toggle, binds each known label to its button, and sets up the touchpad.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("IrRemoteSave", "onViewCreated: ${PairingPreferences.isRemoteSaved()}")
        // First visit for this pairing: builds a Remote_data row from the brand and from the
        // current data's name and frequency, then stores it.
        if (!PairingPreferences.isRemoteSaved()) {
            val model = Remote_data()
            model.date = ClickDebouncer.now()
            model.brand = PairingPreferences.brand()
            // !! throws a NullPointerException when there is no current data or it has no name,
            // and this happens before anything is saved or flagged.
            model.remotePath = ConnectionManager.currentData()?.name!!
            model.frequency = ConnectionManager.frequency()
            model.remotename = PairingPreferences.brand().capitalize()
            model.ip = ""
            model.type = "IR_REMOTE"
            // The application context is captured so the background insert never calls
            // requireContext, which throws once the fragment is detached.
            val appContext = requireContext().applicationContext
            // A standalone IO scope not tied to the fragment's lifecycle, so the insert and the
            // preference writes after it still finish if the user leaves. Within the coroutine,
            // the insert completes before getLatestData is read.
            CoroutineScope(Dispatchers.IO).launch {
                RemoteDbController(appContext).insert(model)
                val latestSavedRemote =
                    RemoteDbController(appContext).getLatestData()
                PairingPreferences.saveRemote(latestSavedRemote)
                PairingPreferences.setRemoteSelected(true)
            }
            // Set at once on the main thread, before the coroutine finishes, so a view re-created
            // in the meantime already sees the flag and skips a second insert.
            PairingPreferences.setRemoteSaved(true)
        } else {
            PairingPreferences.setRemoteSaved(true)
        }

        (activity as? MainActivity)?.logScreenView("Ir_remote_fragment")

        // The header icon jumps straight to homeFragment, bypassing the interstitial and
        // performBackNavigation.
        binding.headerIcon.setOnClickListener {
            findNavController().navigate(R.id.homeFragment)
        }

        // Each tab clears all three through resetTabColors, then colors itself and shows only its
        // own panel: touchpad layout6, remote layout5 or apps scrollView.
        binding.cardView8.setOnClickListener {
            (activity as? MainActivity)?.logEvent("connected_device_touchpad_clicked")
            resetTabColors()
            binding.cardView8.setCardBackgroundColor(requireContext().getColor(R.color.selected_tab_background))
            binding.textView6.setTextColor(requireContext().getColor(R.color.selected_tab_text))
            binding.layout6.visibility = View.VISIBLE
        }

        binding.cardView7.setOnClickListener {
            (activity as? MainActivity)?.logEvent("connected_device_remote_clicked")
            resetTabColors()
            binding.cardView7.setCardBackgroundColor(requireContext().getColor(R.color.selected_tab_background))
            binding.textView3.setTextColor(requireContext().getColor(R.color.selected_tab_text))
            binding.layout5.visibility = View.VISIBLE
        }

        binding.cardView1.setOnClickListener {
            (activity as? MainActivity)?.logEvent("connected_device_apps_clicked")
            resetTabColors()
            binding.cardView1.setCardBackgroundColor(requireContext().getColor(R.color.selected_tab_background))
            binding.textView1.setTextColor(requireContext().getColor(R.color.selected_tab_text))
            binding.scrollView.visibility = View.VISIBLE
        }
        // A second Vibrator lookup. button18 and every send listener bound below capture this one.
        val vibrator =
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.button18.setOnClickListener {
            if (vibrate) {
                vibrator.vibrate(200)
            }
            // Switches between layout2 and layout3. If layout3 is hidden, it is shown, layout2 is
            // hidden and the icon becomes ic_collapse; the next press reverses both and restores
            // ic_expand.
            if (binding.layout3.visibility == View.GONE) {
                binding.layout2.visibility = View.GONE
                binding.layout3.visibility = View.VISIBLE
                binding.button18.icon =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_collapse)
            } else {
                binding.layout3.visibility = View.GONE
                binding.layout2.visibility = View.VISIBLE
                binding.button18.icon =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_expand)
            }
        }

        // With no current data or no json the list is empty, so no button gets a transmitting
        // listener and each keeps its vibrate-only placeholder.
        val labels = ConnectionManager.currentData()?.json?.labels ?: emptyList()
        for (label in labels) {
            val labelString = label.label
            val code = label.text
            // Frequency and code are read once here and captured by the listener, while the format
            // is read again from ConnectionManager inside the helper at each press.
            val frequency: Int = ConnectionManager.frequency()
            println("Label: $labelString, Code: $code")
            // create is called once per label, and its result is captured by that label's
            // listeners, so POWER's two buttons and MENU's two buttons each share one transmitter.
            val mTransmitter = SignalTransmitter.create()
            // Labels match by exact string, and any label not listed here is ignored. If a label
            // repeats, the later entry's listener replaces the earlier one. INPUT and MENU both
            // target button7, so the one that comes later in the list decides what button7 sends.
            when (labelString) {
                "POWER" -> {
                    binding.cardView6.setOnClickListener {
                        sendPower(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                    binding.button22.setOnClickListener {
                        sendPowerSecondary(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "REWIND" -> {
                    binding.button28.setOnClickListener {
                        sendRewind(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "MUTE" -> {
                    binding.button15.setOnClickListener {
                        sendMute(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "INPUT" -> {
                    binding.button7.setOnClickListener {
                        sendInput(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "OK" -> {
                    binding.button19.setOnClickListener {
                        sendOk(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "CH+" -> {
                    binding.button2.setOnClickListener {
                        sendChannelUp(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "CH-" -> {
                    binding.button1.setOnClickListener {
                        sendChannelDown(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "RIGHT" -> {
                    binding.button11.setOnClickListener {
                        sendRight(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "UP " -> {
                    binding.button14.setOnClickListener {
                        sendUp(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "DOWN" -> {
                    binding.button12.setOnClickListener {
                        sendDown(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "LEFT" -> {
                    binding.button13.setOnClickListener {
                        sendLeft(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "VOL+" -> {
                    binding.button32.setOnClickListener {
                        sendVolumeUp(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "VOL-" -> {
                    binding.button30.setOnClickListener {
                        sendVolumeDown(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "MENU" -> {
                    binding.button7.setOnClickListener {
                        sendMenu(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                    binding.button10.setOnClickListener {
                        sendMenuSecondary(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "1" -> {
                    binding.button20.setOnClickListener {
                        sendDigit1(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "2" -> {
                    binding.button27.setOnClickListener {
                        sendDigit2(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "3" -> {
                    binding.button26.setOnClickListener {
                        sendDigit3(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "4" -> {
                    binding.button5.setOnClickListener {
                        sendDigit4(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "5" -> {
                    binding.button4.setOnClickListener {
                        sendDigit5(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "6" -> {
                    binding.button24.setOnClickListener {
                        sendDigit6(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "7" -> {
                    binding.button23.setOnClickListener {
                        sendDigit7(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "8" -> {
                    binding.button3.setOnClickListener {
                        sendDigit8(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "9" -> {
                    binding.button17.setOnClickListener {
                        sendDigit9(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }

                "0" -> {
                    binding.button34.setOnClickListener {
                        sendDigit0(
                            mTransmitter,
                            frequency,
                            code,
                            vibrator
                        )
                    }
                }
            }
        }
        // These forwarders replace the placeholders on button29 and button33 and add one to
        // button31. A press clicks button28, button30 or button32, so it transmits rewind, VOL- or
        // VOL+ when that label exists and otherwise only vibrates.
        binding.button29.setOnClickListener {
            binding.button28.performClick()
        }
        binding.button31.setOnClickListener {
            binding.button30.performClick()
        }
        binding.button33.setOnClickListener {
            binding.button32.performClick()
        }
        binding.cardView2.isClickable = true
        binding.cardView2.isFocusable = true
        binding.cardView2.isFocusableInTouchMode = true
        // Gesture state kept across the events of one touch: the start point, whether a swipe has
        // already fired, and the start time. The touch listener captures these locals.
        var startX = 0f
        var startY = 0f
        var isSwipeDetected = false
        var touchStartTime = 0L
        // Touchpad: a swipe presses the matching direction key once; a lift with no swipe presses OK
        binding.cardView2.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Recording the start point and clearing the swipe flag on each press lets
                    // every touch be judged on its own.
                    startX = event.x
                    startY = event.y
                    isSwipeDetected = false
                    touchStartTime = System.currentTimeMillis()
                    true
                }

                MotionEvent.ACTION_UP -> {
                    val touchDuration = System.currentTimeMillis() - touchStartTime
                    // Fires only when no swipe was detected, so a swipe sends just its direction
                    // key.
                    if (!isSwipeDetected) {
                        // performClick runs whatever listener button19 holds at that moment:
                        // sendOk when an OK label exists, or the vibrate-only placeholder
                        // otherwise.
                        binding.button19.performClick() //ok
                    }
                    // Cleared on lift as well as on the next ACTION_DOWN, so a finished swipe
                    // cannot suppress the next tap.
                    isSwipeDetected = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only the first crossing of 100 in the touch coordinates fires, so one touch
                    // sends at most one direction key. Horizontal is tested first, so a diagonal
                    // from (50,50) to (170,210) gives dx=120 and clicks button11 (right), even
                    // though dy=160 is larger.
                    if (!isSwipeDetected) {
                        val dx = event.x - startX
                        val dy = event.y - startY
                        if (abs(dx) > 100) {
                            if (dx > 0) {
                                binding.button11.performClick()//right
                            } else {
                                binding.button13.performClick()//left
                            }
                            isSwipeDetected = true
                        } else if (abs(dy) > 100) {
                            // Screen y grows downward, so a move from (50,50) to (60,180) gives
                            // dx=10 and dy=130, which clicks button12 (down).
                            if (dy > 0) {
                                binding.button12.performClick()//down
                            } else {
                                binding.button14.performClick()//up
                            }
                            isSwipeDetected = true
                        }
                    }
                    // MOVE events are consumed whether or not they triggered a swipe.
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Decides where back leads once the interstitial has finished. With no remote selected, the
     * user chooses in a bottom sheet. Otherwise the stack is popped up to and including
     * remoteTestFragment when that is the current entry, or popped by one entry in any other case.
     */
    private fun performBackNavigation() {
        if (!PairingPreferences.isRemoteSelected()) {
            val bottomsheetbinding = ButtonPanelBinding2.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
            bottomSheetDialog.setContentView(bottomsheetbinding.root)
            bottomSheetDialog.show()

            // The close icon only dismisses the sheet and leaves navigation unchanged.
            bottomsheetbinding.imageOne.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            // Goes home only when the current destination is remoteSetupFragment, then closes the
            // sheet in either case; any navigation exception is shown as a Toast.
            bottomsheetbinding.firstButton.setOnClickListener {
                try {
                    if (findNavController().currentDestination?.id == R.id.remoteSetupFragment) {
                        findNavController().navigate(R.id.homeFragment)
                    }
                    bottomSheetDialog.dismiss()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
            }

            // Pops one entry, then cancels the sheet. If popBackStack throws, the cancel is
            // skipped and the message is shown as a Toast.
            bottomsheetbinding.secondButton.setOnClickListener {
                try {
                    findNavController().popBackStack()
                    bottomSheetDialog.cancel()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (findNavController().currentBackStackEntry?.destination?.id == R.id.remoteTestFragment) {
            // inclusive = true removes remoteTestFragment itself along with every entry above it.
            findNavController().popBackStack(R.id.remoteTestFragment, true)
        } else {
            // Removes only the top back stack entry.
            findNavController().popBackStack()
        }
    }
}
