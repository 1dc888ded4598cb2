/*
 * Drives a screen for testing IR remote codes one at a time. On creation it asks the view model to
 * fetch remotes, then shows the loading, success and failure states of its result flow on a
 * progress bar and result views. The next and previous buttons and the pairing sheet move the view
 * model's index, and each move rewrites the counter as index plus one. The power button sends the
 * current remote's POWER code through SignalTransmitter, and a bottom sheet then lets the user
 * either step to the next code or go on to the next destination. System back and the on-screen
 * back button share one path: an interstitial call whose callback chooses where navigation returns
 * to.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.irRemote

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.ButtonPairBinding
import databinding.BottomSheetBinding
import databinding.IrRemoteTestingBinding
import app.resources.ThemeRes
import app.resources.ViewIds
import ads.CastManager
import ads.RemoteConfig
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.domain.events.ApiResponse
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.IrRemoteTestingViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import strings.StringUtils
import base.BaseFragment
import utils.ClickDebouncer
import utils.ConnectionManager
import utils.SignalTransmitter
import utils.PairingPreferences

class IrRemoteTestingFragment : BaseFragment() {

    /**
     * Inflated on first access, which can be the state collector started in onCreate before
     * onCreateView returns the same root, so one binding object serves the fragment instance for
     * its whole life.
     */
    private val binding by lazy {
        IrRemoteTestingBinding.inflate(layoutInflater)
    }
    private val viewModel: IrRemoteTestingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than with the view, so the fetch runs once per fragment
        // instance and its outcome arrives through resultState below.
        viewModel.fetchRemote()

        lifecycleScope.launch {
            // CREATED keeps the collector running from onCreate until the fragment is destroyed,
            // so updates can arrive while the view is off screen; the lazy binding means the view
            // writes still have a target then.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.resultState.collect { response ->
                    when (response) {
                        is ApiResponse.Loading -> {
                            // Loading hides both result views while the progress bar shows.
                            binding.progressBar.visibility = View.VISIBLE
                            binding.resultContent.visibility = View.GONE
                            binding.resultLayout.visibility = View.GONE
                        }

                        is ApiResponse.Success -> {
                            binding.resultContent.visibility = View.VISIBLE
                            binding.resultLayout.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE

                            Log.d("remotesapi", "onCreate: ${response.data.size}")
                            binding.resultCount.text = (response.data.size*3).toString()
                        }

                        is ApiResponse.Failure -> {
                            // Failure only hides the progress bar, so the result views keep their
                            // last visibility, which after Loading is gone.
                            binding.progressBar.visibility = View.GONE
                            Log.d("remotesapi", "Error Testing ")
                        }

                        is ApiResponse.Empty -> {
                            // Do nothing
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
        // Called here because it uses viewLifecycleOwner, which exists once view creation has
        // started; the callback is removed when this view is destroyed.
        setupBackHandler()

        binding.nextButton.setOnClickListener { 
            viewModel.nextIndex()
            // The index is zero based, so the first code shows as 1; the same expression follows
            // every index change in this class.
            binding.counterText.text =  (viewModel.getIndex() + 1).toString()
        }
        binding.prevButton.setOnClickListener { 
            viewModel.previousIndex()
            binding.counterText.text =  (viewModel.getIndex() + 1).toString()
        }

        // debounceClick is only reachable inside ClickDebouncer's scope, which is why the handler
        // is set up within this with block.
        with(ClickDebouncer) {
            binding.back.debounceClick {
                CastManager.showInterstitial(
                    requireActivity(), RemoteConfig.remoteConfigFetched, showAd = true, isPlaced = false,"ir_remote_testing",
                    object : CastManager.AdCallback {
                        override fun onClosed() {
                            super.onBackPressed()
                        }

                        override fun onBackPressed() {
                            super.onClosed()
                            (activity as? MainActivity)?.onEmptyEvent("ir_test_back_pressed")
                            // If the top back stack entry is the testing destination, one step up
                            // is enough; otherwise every entry above home is popped, and home
                            // itself stays because inclusive is false.
                            val currentDestination = findNavController().currentBackStackEntry?.destination
                            if (currentDestination?.id == ViewIds.irTestingDestination) {
                                findNavController().navigateUp()
                            } else {
                                findNavController().popBackStack(ViewIds.homeDestination, false)

                            }
                        }

                        // Runs the same navigation as onBackPressed, then MainActivity's onEmpty
                        // hook; the hook and the event are skipped when the host is not a
                        // MainActivity.
                        override fun onBackPressedWithEmpty() {
                            (activity as? MainActivity)?.onEmptyEvent("ir_test_back_pressed")
                            val currentDestination = findNavController().currentBackStackEntry?.destination
                            if (currentDestination?.id == ViewIds.irTestingDestination) {
                                findNavController().navigateUp()
                            } else {
                                findNavController().popBackStack(ViewIds.homeDestination, false)
                            }
                            (activity as? MainActivity)?.onEmpty()
                        }
                    }
                )
            }
        }

        // Shows the stored device name, passed through StringUtils.format.
        binding.statusText.text = StringUtils.format(PairingPreferences.deviceName())
        return binding.root
    }

    /**
     * Prefix for the pause and resume events, giving names such as ir_testing_on_pause.
     */
    private val screenName: String = "ir_testing"
    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.logEvent("${screenName}_on_pause")
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.logEvent("${screenName}_on_resume")
    }
    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.logScreenView("ir_remote_testing_fragment")

        with(ClickDebouncer) {
            binding.powerCheckBt.debounceClick {

                (activity as? MainActivity)?.onEmptyEvent("ir_power_testing")
                try {
                      // Only IR pairing sends a code and opens the confirmation sheet; with any
                      // other pairing type the tap logs its event and does nothing else.
                      if(PairingPreferences.pairingType() == Constant.IR_REMOTE){

                          val freq = viewModel.getFrequency()

                          val currentRemote = viewModel.getCurrentRemote()
                          // The remote and frequency under test are stored in ConnectionManager
                          // before sending, so code that reads it sees the same remote.
                          ConnectionManager.currentRemote = currentRemote
                          ConnectionManager.currentFrequency = freq

                          // A null remote, json or label list throws here; the outer catch
                          // swallows the exception, so no signal is sent and no sheet appears.
                          val labels = currentRemote?.json?.labels!!
                          for (label in labels) {

                              // Only the first label named POWER is sent, with its text as the
                              // code and the break ending the search; with no such label nothing
                              // is sent, but the sheet still opens.
                              if(label.label == "POWER"){
                                  Log.d("DataSent",   currentRemote!!.json!!.format)
                                  Log.d("DataSent",  "${freq}")
                                  SignalTransmitter.create().send(currentRemote.json!!.format, freq,label.text,activity = requireActivity())
                                  break
                              }

                          }

                          val pairedDialogBinding = ButtonPairBinding.inflate(layoutInflater)

                          // Asks the user how the device reacted to the power signal; firstButton
                          // steps through codes and secondButton accepts the current one.
                          val pairedDialog = BottomSheetDialog(requireContext(),ThemeRes.dialogTheme)
                          pairedDialog.setContentView(pairedDialogBinding.root)
                          pairedDialog.show()

                          pairedDialogBinding.firstButton.setOnClickListener {
                              // At the last code the user is offered a reset or a close; before
                              // it, the tap just advances one code. The pairing sheet is dismissed
                              // in both cases.
                              if(viewModel.isLastIndex()){
                                  val powerDialogBinding  = BottomSheetBinding.inflate(layoutInflater)

                                  val dialog = BottomSheetDialog(requireContext(),ThemeRes.dialogTheme)
                                  dialog.setContentView(powerDialogBinding.root)
                                  dialog.show()

                                  powerDialogBinding.closeButton.setOnClickListener {
                                      dialog.dismiss()
                                  }

                                  powerDialogBinding.resetButton.setOnClickListener {
                                      // Resetting sets the counter back to 1 before the sheet
                                      // closes.
                                      viewModel.resetIndex()
                                      binding.counterText.text =  (viewModel.getIndex() + 1).toString()
                                      dialog.dismiss()
                                  }

                              } else {
                                  viewModel.nextIndex()
                                  binding.counterText.text =  (viewModel.getIndex() + 1).toString()
                              }
                              pairedDialog.dismiss()
                          }

                          pairedDialogBinding.secondButton.setOnClickListener {
                              // The scanning and paired flags are cleared before moving to the
                              // next destination; if navigate throws, the catch still dismisses
                              // the sheet.
                              PairingPreferences.setScanning(false)
                              (activity as? MainActivity)?.onEmptyEvent("ir_remote_found")
                              try {
                                  PairingPreferences.setScanning(false)
                                  PairingPreferences.setPaired(false)
                                  findNavController().navigate(ViewIds.nextDestination)
                                  pairedDialog.dismiss()
                              } catch (e: Exception) {
                                  pairedDialog.dismiss()
                              }

                          }
                      }
                } catch (e: Exception){

                }

            }
        }

    }
    /**
     * Routes the system back press to the on-screen back button's click, so both run the same
     * debounced ad and navigation flow; passing true enables the callback at once.
     */
    private fun setupBackHandler() {
        // Register a OnBackPressedCallback to intercept the system back button
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.back.performClick()
            }
        }

        // Use OnBackPressedDispatcher to handle back press events
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }
}
