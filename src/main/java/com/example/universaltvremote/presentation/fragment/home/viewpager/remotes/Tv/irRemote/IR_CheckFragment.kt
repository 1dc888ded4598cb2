/*
 * Runs an IR blaster check: it shows a roughly one-second percentage count, then reports whether
 * the device has consumer IR hardware and offers the next step. onCreateView sets up back handling
 * and the starting panels. onViewCreated attaches the button handlers and clicks the primary
 * button itself, so the check starts as soon as the view exists. On success a continue button
 * leads to the device list. On failure the user is offered Wi-Fi remotes, unless the remote type
 * is AC. Both routes read the paired device in PairingPreferences and then clear it.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.irRemote

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.LottieDetailBinding
import utils.PairingPreferences
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class IR_CheckFragment : Fragment() {

    val binding by lazy {
        LottieDetailBinding.inflate(layoutInflater)
    }
    /**
     * Kept on the fragment and never reset, so a second run of startIrCheck finds it already at
     * 100 and goes straight to the result.
     */
    var progress = 0

    private val screenName = "ir_check"

    fun setupBackNavigation() {

        // The callback is enabled from the start and sends system back through the same handler as
        // the leading icon. Being tied to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.leadingIcon.performClick()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        setupBackNavigation()

        binding.leadingIcon.setOnClickListener(this::navigateBackToHome)


        binding.panelTwo.visibility = View.GONE

        binding.panelThree.visibility = View.VISIBLE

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.logScreenView("ir_check_fragment")

        binding.footerButton.setOnClickListener(this::navigateToWifiRemotes)

        binding.secondaryButton.setOnClickListener(this::retryIrDetection)

        binding.primaryButton.setOnClickListener(this::startIrCheck)

        // The tap is simulated so the check begins with no user input.
        binding.primaryButton.performClick()
    }

    private fun startIrCheck(view: View) {

        (activity as? MainActivity)?.logEvent("IR_remote_screen_IR_blaster_check")
        binding.panelTwo.visibility = View.VISIBLE
        binding.panelThree.visibility = View.GONE
        // The primary button is hidden once the check starts, so the user cannot start it again.
        binding.primaryButton.visibility = View.GONE

        binding.footerText.text = getString(R.string.ir_checking_title)
        binding.captionText.text = getString(R.string.ir_check_compatibility_missing_description)

        lifecycleScope.launch {
            // Starting from 0 and stepping by 10, the loop runs 10 times with 100 ms between
            // steps, so the count takes about one second.
            while ((progress != 100)) {
                progress += 10
                binding.messageText.text = "$progress%"
                delay(100)
            }
            binding.panelTwo.visibility = View.GONE
            binding.panelThree.visibility = View.VISIBLE
            val packageManager = requireContext().packageManager
            // This checks the platform feature flag for an IR transmitter. No IR signal is
            // actually sent.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)) {
                (activity as? MainActivity)?.logEvent("IR_remote_screen_IR_blaster_yes")
                binding.footerText.text = getString(R.string.ir_hardware_success_title)
                binding.captionText.text = getString(R.string.ir_ready_to_continue)
                // The secondary button appears only on success and leads to retryIrDetection.
                binding.secondaryButton.visibility = View.VISIBLE
                binding.thumbnail.setImageResource(R.drawable.ir_remote__tutorial)
            } else {
                (activity as? MainActivity)?.logEvent("IR_remote_screen_IR_blaster_no")
                binding.footerText.text = getString(R.string.ir_hardware_required_title)
                binding.captionText.text =
                    getString(R.string.ir_hardware_required_ir_blaster_description)
                // The Wi-Fi remote option is not offered for AC remotes
                if (PairingPreferences.getRemoteType() != Constant.IR_AC) {
                    binding.footerButton.visibility = View.VISIBLE
                }
                binding.thumbnail.setImageResource(R.drawable.ir_not_found)
            }
        }
    }

    private fun navigateBackToHome(view: View) {
        (activity as? MainActivity)?.let {
            it.onEmptyEvent("ircheck_back_pressed")
            // This navigates up only when the host is MainActivity. Any other host makes the back
            // action do nothing.
            findNavController().navigateUp()
        }
    }

    private fun retryIrDetection(view: View) {
        // With no paired device the user goes home. Otherwise the remote type picks the AC list or
        // the device list, and the paired device is cleared after navigating.
        if (PairingPreferences.getPairedDevice() == "") {
            findNavController().navigate(R.id.HomeFragment)
        } else {
            if (PairingPreferences.getRemoteType() == Constant.IR_AC) {
                findNavController().navigate(R.id.IR_ACsFragment)
            } else {
                findNavController().navigate(R.id.IR_availableDeviceFragment)
            }
            PairingPreferences.setPairedDevice("")
        }
    }

    private fun navigateToWifiRemotes(view: View) {
        PairingPreferences.setRemoteType(Constant.SMART_REMOTE)
        (activity as? MainActivity)?.onEmptyEvent("ir_failed_going_to_wifi_remotes")
        if (PairingPreferences.getPairedDevice() == ""){
            try {
                findNavController().navigate(R.id.HomeFragment)
            } catch (e: Exception){}
        } else {
            // The paired value is saved as pending before it is cleared. Any exception from
            // navigate is caught and ignored, so a failed navigation leaves the user on this
            // screen.
            PairingPreferences.setPendingDevice(PairingPreferences.getPairedDevice())
            PairingPreferences.setPairedDevice("")
            try {
                findNavController().navigate(R.id.TvTypeFragment)
                PairingPreferences.setPairedDevice("")
            } catch (e: Exception) {
            }
        }
    }
}
