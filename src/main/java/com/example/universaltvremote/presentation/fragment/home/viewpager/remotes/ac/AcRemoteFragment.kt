/*
 * Drives an air-conditioner remote screen: button taps get key records from AcRemoteViewModel and
 * send their frames through the device's infrared transmitter, with an optional short vibration.
 * onViewCreated asks the view model to fetch its data, and click handlers are attached only when
 * its loadingState emits true. When setup is not yet marked done, the current brand is saved as a
 * remote record in the background. Leaving the screen, by system back or the ad button, runs an
 * interstitial ad and then navigates up or offers a home-or-back bottom sheet.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.ac

import ads.BannerAdLoader
import ads.CastManager
import ads.RemoteConfig
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.AcRemoteBinding
import app.binding.ButtonPanelBinding2
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import base.BaseFragment
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.data.local.database.ac.Json
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.AcRemoteViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ClickDebouncer
import utils.PairingPreferences

class AcRemoteFragment : BaseFragment()  {

    /**
     * Null until onViewCreated fetches the system vibrator; handlers use a safe call, so a tap
     * before then sends IR without vibrating.
     */
    private var vibrator: Vibrator? = null
    /**
     * Starts true and is replaced in onViewCreated by the stored preference, which also defaults
     * to true when never set.
     */
    private var vibrationEnabled: Boolean = true
    /**
     * Prefix for lifecycle analytics events, giving names such as "ac_remote_on_pause".
     */
    private var remoteName: String = "ac_remote"

    /**
     * Inflated once on first access and reused for the fragment's lifetime, so listeners set from
     * onCreate land on the same views that onCreateView returns.
     */
    private val binding by lazy { AcRemoteBinding.inflate(layoutInflater) }
    private val viewModel: AcRemoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection restarts whenever the lifecycle re-enters CREATED, and every true emission
        // calls setupClickListeners again; setOnClickListener replaces the previous listener, so
        // repeated calls do not stack handlers.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingState.collect { isLoading ->
                  if (isLoading) {
                       setupClickListeners()
                       }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        if (activity is MainActivity){
            (activity as MainActivity).logEvent("${remoteName}_on_pause")
        }
    }
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity){
            (activity as MainActivity).logEvent("${remoteName}_on_resume")
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeAd()
            // Both branches mark setup done, so the record is written only on the first visit
            // after setup was cleared.
            if (PairingPreferences.isSetupDone().not()) {
                PairingPreferences.setPendingSetup(true)
                PairingPreferences.setRemoteCategory(Constant.IR_AC)
                val data = Remote_data().apply {
                    date = ClickDebouncer.currentDate()
                    brand = PairingPreferences.brand
                    remotePath = PairingPreferences.remotePath
                    remotename = PairingPreferences.brand.capitalize()
                    ip = ""
                    type = "AC"
                }
                val appContext = requireContext().applicationContext
                // This scope is not tied to the fragment, so the insert and read-back keep running
                // after the screen closes; the application context avoids holding the fragment's
                // context. setSetupDone below runs at once on the main thread, before the insert
                // finishes.
                CoroutineScope(Dispatchers.IO).launch {
                   RemoteDbController(appContext).insert(data)
                    // Reads back the newest row so the stored preference holds the record as the
                    // database saved it, rather than the unsaved object built above.
                    val savedData = RemoteDbController(appContext).getLatestData()
                    PairingPreferences.saveRemoteData(savedData)
                    PairingPreferences.setPendingSetup(true)
                }
                PairingPreferences.setSetupDone(true)
            }else{
                PairingPreferences.setSetupDone(true)
            }
        if (activity is MainActivity){
            (activity as MainActivity).logScreenView("ac_remote_fragment")
        }

        vibrator = (requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // Must precede any key lookup: the listeners that call the view model's key getters are
        // attached only after loadingState reports true.
        viewModel.fetchRemoteData()
        setupBackCallback()
        // Both ad callbacks end the same way: when not paired, a bottom sheet offers home
        // (firstButton) or back (secondButton); when paired, the fragment navigates up directly.
        binding.adButton.setOnClickListener {
            CastManager.showInterstitialAd(
                requireActivity(),
                RemoteConfig.interstitialAdSetting,
                true,
                false,
                "ac_remote",
                object : CastManager.AdCallback {
                    // Besides the shared exit flow, a failed load also calls onEmpty on the host,
                    // which the closed path does not.
                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        if (activity is MainActivity) (activity as MainActivity).onEmptyEvent("ac_remote_back_pressed")
                        if(!PairingPreferences.isPaired()){
                            val customLayoutBinding = ButtonPanelBinding2.inflate(layoutInflater)

                            val bottomSheet =
                                BottomSheetDialog(requireContext(), ThemeRes.bottomSheetDialogTheme)
                            bottomSheet.setContentView(customLayoutBinding.root)
                            bottomSheet.show()
                            customLayoutBinding.imageOne.setOnClickListener {
                                bottomSheet.dismiss()
                            }

                            customLayoutBinding.firstButton.setOnClickListener {
                                try {
                                    bottomSheet.dismiss()
                                    // Navigating only while this fragment is the current
                                    // destination stops a second tap from firing the action from a
                                    // destination that lacks it.
                                    if (findNavController().currentDestination?.id == ViewIds.acRemoteFragment) {
                                        findNavController().navigate(ViewIds.actionAcRemoteToHome)
                                    }
                                }catch (e: Exception){
                                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                            customLayoutBinding.secondButton.setOnClickListener {
                                try {
                                    // Pops this screen first and then cancels the sheet.
                                    findNavController().navigateUp()
                                    bottomSheet.cancel()
                                }catch (e: Exception){
                                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }else{
                            findNavController().navigateUp()
                        }
                        if (activity is MainActivity) (activity as MainActivity).onEmpty()
                    }

                    override fun onAdClosed() {
                        if (activity is MainActivity) (activity as MainActivity).onEmptyEvent("ac_remote_back_pressed")
                        if(PairingPreferences.isPaired().not()){
                            val customLayoutBinding = ButtonPanelBinding2.inflate(layoutInflater)

                            val bottomSheet =
                                BottomSheetDialog(requireContext(), ThemeRes.bottomSheetDialogTheme)
                            bottomSheet.setContentView(customLayoutBinding.root)
                            bottomSheet.show()
                            customLayoutBinding.imageOne.setOnClickListener {
                                bottomSheet.dismiss()
                            }

                            customLayoutBinding.firstButton.setOnClickListener {
                               try {
                                   bottomSheet.dismiss()
                                   if (findNavController().currentDestination?.id == ViewIds.acRemoteFragment) {
                                       findNavController().navigate(ViewIds.actionAcRemoteToHome)
                                   }
                               }catch (e: Exception){
                                   Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                               }
                            }
                            customLayoutBinding.secondButton.setOnClickListener {
                                try {
                                    findNavController().navigateUp()
                                    bottomSheet.cancel()
                                }catch (e: Exception){
                                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }else{
                            findNavController().navigateUp()
                        }
                    }
                })
         }

        val fragment = findNavController().currentBackStackEntry
         if (fragment?.destination?.id == ViewIds.previousDestination) {
                binding.homeButton.setImageDrawable(requireContext().getDrawable(DrawableRes.homeIcon))
          } else {
                binding.homeButton.setImageDrawable(requireContext().getDrawable(DrawableRes.homeIcon))
          }
        val vibrator = (requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // Reads the user's vibration choice once per view creation; a change made elsewhere is
        // seen only when the view is recreated.
        vibrationEnabled =    requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
            .getBoolean(Constant.VIBRATION, true)

        binding.titleText.text = PairingPreferences.brand.capitalize()
        // The exit control starts hidden and appears only while the main controls are hidden by
        // the fullscreen button.
        binding.exitFullscreenButton.visibility = View.GONE
        binding.enterFullscreenButton.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).onEmptyEvent("ac_fullscreen_pressed")
            }
            binding.mainControls.visibility = View.GONE
            binding.exitFullscreenButton.visibility = View.VISIBLE
            // The fullscreen state lasts only until the exit button restores the controls and
            // clears the background.
            binding.fullscreenContainer.background = ContextCompat.getDrawable(requireContext(), ColorRes.fullscreenBackground)
        }

        binding.exitFullscreenButton.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).onEmptyEvent("ac_exit_fullscreen_pressed")
            }
            binding.mainControls.visibility = View.VISIBLE
            binding.fullscreenContainer.background = null
            binding.exitFullscreenButton.visibility = View.GONE
        }
        // Runs once here for the first render; later refreshes come from transmitJson after each
        // sent key.
        updateUi()
    }


    /**
     * Each handler vibrates for 200 ms when enabled, then sends the key record the view model
     * returns; a null record sends nothing.
     */
    private fun setupClickListeners() {
        binding.primaryButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            // The two power buttons transmit directly without calling updateUi, so the status
            // texts are not refreshed after them.
            val json = viewModel.getPowerKey()
          if ( json != null){
                  (context?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)?.transmit(json.frequency,
                         toIrPattern(  json.main_frame.replace(",","") )
                     )
            }
        }
        binding.secondaryButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            val json = viewModel.getPowerOnKey()
            if (json != null){
                (context?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)?.transmit(json.frequency,
                    toIrPattern(  json.main_frame.replace(",","") )
                )
            }
        }
        // Sends whatever increaseTemp returns and refreshes the status texts through transmitJson.
        binding.swingButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            transmitJson(viewModel.increaseTemp())}
        binding.fanButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            transmitJson(viewModel.toggleSwing())}
        binding.timerButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            transmitJson(viewModel.decreaseTemp())}
        binding.modeButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            transmitJson(viewModel.toggleMode())
            // The icon and label are chosen from the mode as it stands after toggleMode runs.
            if(viewModel.isColdMode().not()){
              binding.modeIcon.setImageResource(DrawableRes.heatingIcon)
              binding.modeText.text = "HEATING"
            }else{
                binding.modeIcon.setImageResource(DrawableRes.coolingIcon)
                binding.modeText.text = "COOLING"
            }
        }
        binding.fanSpeedButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            // Sends the record from getTurboKey; a missing key leaves both IR and UI untouched.
            val json =  viewModel.getTurboKey()
            transmitJson(json)
        }
        binding.sleepButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            transmitJson(viewModel.cycleFan())}
        binding.tempDownButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            // In cold mode the record from selectHot is sent, otherwise the one from selectCool;
            // tempUpButton below makes the same choice.
            if(viewModel.isColdMode()){
                transmitJson(viewModel.selectHot())
            }else{
                transmitJson(viewModel.selectCool())
            }
        }
        binding.tempUpButton.setOnClickListener {
            if (vibrationEnabled){
                vibrator?.vibrate(200)
            }
            if(viewModel.isColdMode()){
                transmitJson(viewModel.selectHot())
            }else{
                transmitJson(viewModel.selectCool())
            }
        }
        binding.homeButton.setOnClickListener {
            if (findNavController().currentDestination?.id == ViewIds.acRemoteFragment) {
                findNavController().navigate(ViewIds.actionAcRemoteToHome)
            }
        }
    }

    // System back is routed through the ad button so it follows the same flow
    private fun setupBackCallback() {
        // Enabled from creation, so every system back press on this screen is taken over by this
        // callback.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.adButton.performClick()
            }
        }
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // not added twice if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Expects durations separated by single spaces; callers drop commas first, so "9000, 4500,
     * 560" becomes "9000 4500 560" and then [9000, 4500, 560]. Any token that is not an integer,
     * including an empty one from doubled spaces, makes toInt throw NumberFormatException.
     */
    private fun toIrPattern(input: String): IntArray {
        println("String is "+input)
        val stringArray = input.split(" ")
        // ConsumerIrManager.transmit reads this array as alternating on and off durations in
        // microseconds, starting with on.
        return stringArray.map { it.toInt() }.toIntArray()
    }

    private fun updateUi() {
        // When isTempKeyMissing returns true, the text shows getCurrentSpeed; otherwise it shows
        // "_ _" and hides the temperature indicator.
        if (viewModel.isTempKeyMissing()){
            binding.temperatureText.text = viewModel.getCurrentSpeed()
        }else{
            binding.temperatureText.text = "_ _"
            binding.temperatureIndicator.visibility = View.GONE
        }
        binding.fanSpeedText.text = viewModel.getFanSpeedLabel()
        // Shows "On" or "Off" from isSwingOn, read fresh on each refresh.
        binding.swingStatusText.text = if (viewModel.isSwingOn()) "On" else "Off"
    }

    private fun loadNativeAd() {
        // A value of 0 hides the whole footer; any other value loads the native ad into the footer
        // containers.
        if (RemoteConfig.showNativeAds == 0){
            binding.footer.root.visibility = View.GONE
        }else{
            // Skipped when the fragment is detached and activity is null.
            activity?.let { activity ->
                BannerAdLoader(activity).load(
                    binding.footer.parentNativeContainer,
                    binding.footer.admobNativeContainer,
                    activity.getString(StringRes.nativeAdUnitId))
            }
        }
    }

    /**
     * Does nothing for a null record. When no IR service is available the cast yields null and
     * nothing is sent, but updateUi still runs, so the screen can change without an IR signal.
     */
    private fun transmitJson(json: Json?) {
        if(json != null){
           val ir = context?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
            // The record's carrier frequency goes to transmit unchanged, and main_frame with
            // commas removed is parsed by toIrPattern.
            ir?.transmit(json.frequency, toIrPattern(json.main_frame.replace(",","")))
           updateUi()
        }
    }
}
