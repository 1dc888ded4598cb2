/*
 * Drives an AC remote test screen: on creation it asks the view model for power codes and renders
 * the loading, success and failure states of its result flow into a lazily inflated binding. The
 * user steps through candidate codes with the previous and next buttons, and each step rewrites a
 * one-based label from the view model's zero-based index. The power check button sends the current
 * code through the device's infrared emitter and then opens a sheet. One choice advances to the
 * next code, or offers a reset at the last one, and the other clears pairing and navigates to the
 * pairing destination.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.ac

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import databinding.AcTestingBinding
import app.binding.ButtonPairBinding
import databinding.ButtonsSheetBinding
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import ads.CastManager
import ads.RemoteConfig
import com.example.universaltvremote.domain.events.ApiResponse
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.AcTestingViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import utils.ClickDebouncer.debounceClick
import utils.PairingPreferences

class AcTestingFragment : Fragment() {

    val viewModel: AcTestingViewModel by viewModels()
    /**
     * Created lazily from the fragment's layoutInflater and held for the fragment's whole life, so
     * onCreate can set text and visibility before onCreateView returns its root, and a recreated
     * view reuses the same hierarchy.
     */
    val binding by lazy { AcTestingBinding.inflate(layoutInflater) }
    /**
     * Prefix for the pause and resume analytics events, giving names such as
     * "ac_testing_on_pause".
     */
    private var screenName = "ac_testing"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleText.setText(StringRes.acTestingTitle)

        // The fetch is requested before the collector is launched; the collector runs while the
        // fragment is at least CREATED and renders each emitted state into the binding.
        viewModel.fetchAcPower()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.resultState.collect { result ->
                    when (result) {
                        is ApiResponse.Loading -> {
                            // While loading, only the progress bar is visible and the title and
                            // content stay hidden until a result arrives.
                            binding.progressBar.visibility = View.VISIBLE
                            binding.titleText.visibility = View.GONE
                            binding.contentGroup.visibility = View.GONE

                        }

                        is ApiResponse.Empty -> {

                        }

                        is ApiResponse.Success -> {
                            // Success reveals the title and content, hides the spinner and shows
                            // the number of returned items, so a list of 12 codes shows "12".
                            binding.titleText.visibility = View.VISIBLE
                            binding.contentGroup.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                            Log.d("remotesapi", "onCreate: ${result.data.size}")
                            if (result.data.size != 0) {
                                binding.countText.text = result.data.size.toString()
                            } else {
                                // An empty successful result shows a count of 0.
                                binding.countText.text = "0"
                            }
                        }

                        is ApiResponse.Failure -> {
                            // On failure only the spinner is hidden, so the title and content keep
                            // their loading-state visibility while the error text appears as a
                            // short toast.
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(requireContext(), result.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The callback is bound to viewLifecycleOwner, so the dispatcher drops it when this view
        // is destroyed.
        registerBackHandler()
        return binding.apply {
            backButton.setOnClickListener { onBackClick(it) }
            // The stored pairing code is shown with its first letter uppercased.
            codeText.text = PairingPreferences.getPairingCode().capitalize()
        }.root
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
        (activity as? MainActivity)?.logScreenView("ac_testing_fragment")

        binding.powerCheckBt.debounceClick {
            val currentData = viewModel.getCurrentData() ?: return@debounceClick
            // With no current data, nothing is stored, transmitted or asked.
            PairingPreferences.setFragmentName(
                currentData?.fragment_name.orEmpty()
            )

            val frequency = viewModel.getFrequency()
            // The pattern is transmitted when an infrared emitter exists, then the pairing sheet
            // below opens.
            currentData?.let { data ->
                (context?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)?.takeIf { it.hasIrEmitter() }?.apply {
                    // The pattern comes from the first json entry's main_frame with commas
                    // removed, so "9000, 4500, 560" becomes "9000 4500 560" and then [9000, 4500,
                    // 560], sent at the view model's frequency.
                    transmit(
                        frequency, parsePattern(
                            data.json[0].main_frame.replace(
                                ",", ""
                            )
                        )
                    )
                }
            }
            // This sheet opens after every accepted tap whether or not a transmission happened,
            // and its two buttons decide what comes next.
            val bottomSheetBinding = ButtonPairBinding.inflate(layoutInflater)
            val bottomSheetDialog =
                BottomSheetDialog(requireContext(), ThemeRes.bottomSheetTheme).apply {
                    setContentView(bottomSheetBinding.root)
                    show()
                }
            bottomSheetBinding.apply {
                firstButton.setOnClickListener {
                    // At the last code a second sheet offers reset or close instead of advancing;
                    // in both branches the first sheet is dismissed at the end of this handler.
                    if (viewModel.isLastIndex()) {
                        val dialogBinding = ButtonsSheetBinding.inflate(layoutInflater)
                        val dialog =
                            BottomSheetDialog(requireContext(), ThemeRes.bottomSheetTheme).apply {
                                setContentView(dialogBinding.root)
                                show()
                            }
                        dialogBinding.closeButton.setOnClickListener {
                            dialog.dismiss()

                        }
                        dialogBinding.resetButton.setOnClickListener {
                            // A reset returns to the first code and redraws the label as index
                            // plus one before closing the second sheet.
                            viewModel.resetIndex()
                            binding.indexText.text = (viewModel.getIndex() + 1).toString()
                            dialog.dismiss()

                        }

                    } else {
                        // Otherwise the view model advances, and the label shows the new position
                        // one-based, so index 2 shows "3".
                        viewModel.nextIndex()
                        binding.indexText.text = (viewModel.getIndex() + 1).toString()
                    }
                    bottomSheetDialog.dismiss()
                }
                secondButton.setOnClickListener {
                    // Pairing is cleared before navigating, and the sheet is dismissed only if
                    // navigate returns without throwing.
                    PairingPreferences.setPaired(false)
                    try {
                        Log.d("Yes Exception", "Try Running")
                        PairingPreferences.setPaired(false)
                        findNavController().navigate(ViewIds.pairingDestination)
                        bottomSheetDialog.dismiss()
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }
            }
        }

        binding.prevButton.setOnClickListener { onPrevClick(it) }
        binding.nextButton.setOnClickListener { onNextClick(it) }
    }

    fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A system back press runs the same path as tapping the back button, so both go
                // through onBackClick.
                binding.backButton.performClick()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun parsePattern(input: String): IntArray {
        println("String is $input")
        // Every token split on a single space must parse as an integer; a doubled space or a
        // non-numeric token makes toInt throw NumberFormatException, which nothing here catches.
        return input.split(" ").map { it.toInt() }.toIntArray()
    }

    private fun onBackClick(it: View) {
        // A cast dialog is shown with the remote config fetch state and the "ac_testing" tag, and
        // leaving the screen depends on its callback: b pops the back stack, while a calls
        // super.b, pops and then calls onEmpty on MainActivity.
        CastManager.showCastDialog(
            requireActivity(),
            RemoteConfig.accessor.getRemoteConfigFetched(),
            isInterstitial = true,
            isCompulsory = false,
            "ac_testing",
            object : CastManager.Callback {
                override fun b() {
                    findNavController().popBackStack()
                }

                override fun a() {
                    super.b()
                    findNavController().popBackStack()
                    (activity as? MainActivity)?.onEmpty()
                }

                override fun c() {
                    super.a()
                }

            }
        )
    }

    /**
     * Any bound on the index is left to the view model; the label always shows the returned index
     * plus one.
     */
    private fun onPrevClick(it: View) {
        viewModel.previousIndex()
        binding.indexText.text = (viewModel.getIndex() + 1).toString()
    }

    private fun onNextClick(it: View) {
        viewModel.nextIndex()
        binding.indexText.text = (viewModel.getIndex() + 1).toString()
    }
}
