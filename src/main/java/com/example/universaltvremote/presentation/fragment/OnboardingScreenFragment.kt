/*
 * Runs the onboarding pager and sends the user on to device discovery or setup once the last page
 * is passed or the exit dialog's confirm label is tapped. The page count comes from
 * NativeAdAdapter and is either 4 or something else; the Next button, the page callback and the
 * final navigation each branch on that count. When the count is 4, page 1 hides the heading,
 * description, dots, Next and Skip controls; otherwise the pages map straight onto the first,
 * second and last texts. Back presses open an exit dialog that is built once per view, in
 * onViewCreated, and only when the host is MainActivity.
 */
package com.example.universaltvremote.presentation.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.InfoRowBinding
import app.binding.OnboardingBinding
import app.resources.StringRes
import app.resources.ViewIds
import app.ui.NativeAdAdapter
import ads.NativeAdManager
import ads.RemoteConfig
import com.example.universaltvremote.core.RemoteApplication
import com.example.universaltvremote.presentation.activity.MainActivity

class OnboardingScreenFragment : Fragment() {


    /**
     * Assigned in setupPager only when an activity is attached, so any read of itemCount before
     * that would throw.
     */
    private lateinit var adapter: NativeAdAdapter

    /**
     * Held by the fragment rather than the view, so when the view is recreated onCreateView
     * returns the same root and the same pager instance.
     */
    private val binding by lazy {
        OnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Also kept for the fragment's lifetime, so its root may still be attached to an earlier
     * dialog when a new one is built.
     */
    private val dialogBinding by lazy {
        InfoRowBinding.inflate(layoutInflater)
    }


    /**
     * Initialised only when the host is MainActivity; showExitDialog repeats that check before
     * touching it.
     */
    lateinit var exitDialogue: AlertDialog

    /**
     * Remembers the registered page callback so a later setupListeners call can remove it first,
     * because the pager outlives the view.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Click listeners are assigned again on every show, which replaces the previous ones rather
     * than adding more.
     */
    private fun showExitDialog() {
        activity?.let {
            if (it is MainActivity) {
                exitDialogue.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                exitDialogue.setCancelable(true)
                exitDialogue.show()
                dialogBinding.iconOne.setOnClickListener {
                    exitDialogue.dismiss()
                }
                exitDialogue.setOnDismissListener {
                    exitDialogue.dismiss()
                }
                dialogBinding.labelOne.setOnClickListener {
                    RemoteApplication.instance?.recordInteraction()
                    exitDialogue.dismiss()

                    // Navigation only happens while onboarding is still the current destination,
                    // so a tap after the graph has already moved on does nothing.
                    if (findNavController()
                            .currentDestination?.id == ViewIds.onboardingDestination
                    ) {
                        // With the config check on, existing cast devices lead to the device list;
                        // with no devices, or with the check off, the setup flag is cleared and
                        // setup opens.
                        if (ads.RemoteConfig.shouldCheckCastDevices()) {
                            val hasDevices =
                                ads.CastManager.hasAvailableDevices(requireContext())
                            if (hasDevices) {
                                findNavController().navigate(ViewIds.availableDevicesDestination)
                            } else {
                                utils.PairingPreferences.setSetupComplete(false)
                                findNavController().navigate(ViewIds.setupDestination)
                            }
                        } else {
                            utils.PairingPreferences.setSetupComplete(false)
                            findNavController().navigate(ViewIds.setupDestination)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The dialog is created before setupListeners registers the back callback that shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            if (it is MainActivity) {
                // A view may have only one parent, so the reused dialog root is detached from any
                // earlier dialog before setView.
                val dialogueBuilder = AlertDialog.Builder(it)
                (dialogBinding.root.parent as? ViewGroup)?.removeView(dialogBinding.root)
                dialogueBuilder.setView(dialogBinding.root)

                exitDialogue = dialogueBuilder.create()
            }
        }

        setupPager()
        setupListeners()

    }

    /**
     * Ad preloading and adapter creation both need an activity; if none is attached, adapter stays
     * unset.
     */
    private fun setupPager() {
        activity?.let {
            NativeAdManager.preloadHomeAd(
                activity = it,
                clickThreshold = RemoteConfig.getInterstitialClickCount(),
                adType = "home"
            )
            adapter = NativeAdAdapter(it)

            binding.onboardingVp.adapter = adapter
            // Keeps two pages attached on each side of the current one.
            binding.onboardingVp.offscreenPageLimit = 2
            // Stops the pager from restoring its own saved position, so the position reached in
            // the retained binding is not overwritten by that restore.
            binding.onboardingVp.isSaveEnabled = false
            // Must run after the adapter is set so the dots pick up the page count.
            binding.dotsIndicator.setViewPager2(binding.onboardingVp)
        }
    }

    /**
     * The last page is index 3 when there are 4 pages and index 2 otherwise.
     */
    private fun setupListeners() {
        binding.nextBtn.setOnClickListener {
            // In the 4-page case the interaction is recorded only on the last page; in the other
            // case it is recorded on every Next tap.
            if (adapter.itemCount == 4) {
                if(binding.onboardingVp.currentItem == 3){
                    RemoteApplication.instance?.recordInteraction()
                    if (findNavController()
                            .currentDestination?.id == ViewIds.onboardingDestination
                    ) {
                        if (ads.RemoteConfig.shouldCheckCastDevices()) {
                            val hasDevices =
                                ads.CastManager.hasAvailableDevices(requireContext())
                            if (hasDevices) {
                                findNavController().navigate(ViewIds.availableDevicesDestination)
                            } else {
                                utils.PairingPreferences.setSetupComplete(false)
                                findNavController().navigate(ViewIds.setupDestination)
                            }
                        } else {
                            utils.PairingPreferences.setSetupComplete(false)
                            findNavController().navigate(ViewIds.setupDestination)
                        }
                    }

                }
                // The advance runs even after navigating away from the last page, asking for an
                // index one past the end.
                val nextPage = binding.onboardingVp.currentItem + 1
                binding.onboardingVp.setCurrentItem(nextPage, true)
            } else {
                // With 3 pages, for example, a tap on page 2 records the interaction, navigates,
                // then still requests page 3.
                RemoteApplication.instance?.recordInteraction()
                if(binding.onboardingVp.currentItem == 2){
                    if (findNavController()
                            .currentDestination?.id == ViewIds.onboardingDestination
                    ) {
                        if (ads.RemoteConfig.shouldCheckCastDevices()) {
                            val hasDevices =
                                ads.CastManager.hasAvailableDevices(requireContext())
                            if (hasDevices) {
                                findNavController().navigate(ViewIds.availableDevicesDestination)
                            } else {
                                utils.PairingPreferences.setSetupComplete(false)
                                findNavController().navigate(ViewIds.setupDestination)
                            }
                        } else {
                            utils.PairingPreferences.setSetupComplete(false)
                            findNavController().navigate(ViewIds.setupDestination)
                        }
                    }
                }
                val nextPage = binding.onboardingVp.currentItem + 1
                binding.onboardingVp.setCurrentItem(nextPage, true)
            }
        }

        // Skip moves forward by one page instead of jumping to the end.
        binding.skipTv.setOnClickListener {
            val nextPage = binding.onboardingVp.currentItem + 1
            binding.onboardingVp.setCurrentItem(nextPage, true)
        }

        // Update UI based on page
        pageCallback?.let { binding.onboardingVp.unregisterOnPageChangeCallback(it) }
        // The text and visibility shown are chosen by both the position and the page count, since
        // the same position means a different page in each layout.
        binding.onboardingVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With 4 pages: 0 first text, 1 all controls hidden, 2 second text, 3 last text.
                // With 3 pages: 0 first, 1 second, 2 last. Skip is hidden on the last page in both
                // cases.
                when (position) {
                    0 -> {
                        android.util.Log.i("POS_TAG", "onPageSelected: 01")

                        binding.heading.visibility = View.VISIBLE
                        binding.dotsIndicator.visibility = View.VISIBLE
                        binding.nextBtn.visibility = View.VISIBLE
                        binding.headingDes.visibility = View.VISIBLE
                        binding.skipTv.visibility = View.VISIBLE

                        binding.heading.text = getString(StringRes.onboardingTitleFirst)
                        binding.headingDes.text = getString(StringRes.onboardingDescriptionFirst)
                    }

                    1 -> {
                        android.util.Log.i("POS_TAG", "onPageSelected: 02")
                        // Page 1 of the 4-page layout hides Next too, so the user can leave it
                        // only by swiping.
                        if (adapter.itemCount == 4) {
                            binding.heading.visibility = View.GONE
                            binding.dotsIndicator.visibility = View.GONE
                            binding.nextBtn.visibility = View.GONE
                            binding.headingDes.visibility = View.GONE
                            binding.skipTv.visibility = View.GONE
                        } else {
                            binding.heading.visibility = View.VISIBLE
                            binding.dotsIndicator.visibility = View.VISIBLE
                            binding.nextBtn.visibility = View.VISIBLE
                            binding.headingDes.visibility = View.VISIBLE
                            binding.skipTv.visibility = View.VISIBLE

                            binding.heading.text = getString(StringRes.onboardingTitleSecond)
                            binding.headingDes.text = getString(StringRes.onboardingDescriptionSecond)
                        }

                    }

                    2 -> {

                        android.util.Log.i("POS_TAG", "onPageSelected: 03 ${NativeAdManager.fullScreenAd != null}")
                        // Visibility is set again here because page 1 may have hidden everything
                        // when the 4-page layout is used.
                        if (adapter.itemCount == 4) {
                            binding.heading.visibility = View.VISIBLE
                            binding.dotsIndicator.visibility = View.VISIBLE
                            binding.nextBtn.visibility = View.VISIBLE
                            binding.headingDes.visibility = View.VISIBLE
                            binding.skipTv.visibility = View.VISIBLE
                            binding.heading.text = getString(StringRes.onboardingTitleSecond)
                            binding.headingDes.text = getString(StringRes.onboardingDescriptionSecond)
                        } else {
                            binding.heading.visibility = View.VISIBLE
                            binding.dotsIndicator.visibility = View.VISIBLE
                            binding.nextBtn.visibility = View.VISIBLE
                            binding.headingDes.visibility = View.VISIBLE
                            binding.skipTv.visibility = View.GONE
                            binding.heading.text = getString(StringRes.onboardingTitleLast)
                            binding.headingDes.text = getString(StringRes.onboardingDescriptionLast)
                        }


                    }

                    // Reached only in the 4-page layout, where it is the last page.
                    3 -> {
                        android.util.Log.i("POS_TAG", "onPageSelected: 04")
                        binding.heading.visibility = View.VISIBLE
                        binding.dotsIndicator.visibility = View.VISIBLE
                        binding.nextBtn.visibility = View.VISIBLE
                        binding.headingDes.visibility = View.VISIBLE
                        binding.skipTv.visibility = View.GONE

                        binding.heading.text = getString(StringRes.onboardingTitleLast)
                        binding.headingDes.text = getString(StringRes.onboardingDescriptionLast)

                    }
                }
            }
        }.also { pageCallback = it })

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and a
        // fresh one is added for each new view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            showExitDialog()
        }

    }

}
