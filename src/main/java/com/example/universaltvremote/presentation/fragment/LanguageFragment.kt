/*
 * Shows a language list, lets the user pick one, and on confirm writes the chosen language code to
 * "lang.txt", then finishes and restarts MainActivity. Most behaviour branches on whether the
 * current navigation destination is language_fragment_onboarding: analytics names, ad handling,
 * the back button, the back-press outcome and the extra passed to the restarted activity. In
 * onCreateView the view model loads the languages and the adapter's listener sends each pick to
 * selectLanguage and resubmits the lists. In onViewCreated the adapter is attached and the check
 * button reads the selection back from the view model. The exit dialog is built in onCreateView
 * and is only shown by the back-press path.
 */
package com.example.universaltvremote.presentation.fragment

import app.tracks.LanguageAdapter
import ads.AdSessionManager
import ads.BannerAdLoader
import ads.BillingHelper
import ads.InterstitialAdManager
import ads.NativeAdListener
import ads.NativeAdLoader
import ads.NativeAdManager
import ads.NativeLayout
import ads.RemoteConfig
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.example.universaltvremote.R
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.LanguagesViewModel
import com.google.android.gms.ads.nativead.NativeAd
import databinding.DialogExitBinding
import databinding.FragmentLanguageBinding
import kotlinx.coroutines.runBlocking
import listeners.OnLanguageSelectedListener
import prefs.AdManager
import utils.ClickDebouncer
import util.LanguageFileStore

class LanguageFragment : BaseFragment() {

    /**
     * Lazily inflated once per fragment instance, so the same root is returned again whenever the
     * view is recreated.
     */
    private val binding by lazy { FragmentLanguageBinding.c(layoutInflater) }
    /**
     * Reused across view recreations, which is why its root is detached from any old parent before
     * being set on a new dialog.
     */
    private val exitDialogBinding by lazy { DialogExitBinding.c(layoutInflater) }

    private val viewModel: LanguagesViewModel by viewModels()

    /**
     * Must be assigned before onCreateView runs, because that method calls setOnLanguageSelected
     * on it. Reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LanguageAdapter

    var adManager: AdManager? = null
    private var nativeAdLoader: NativeAdLoader? = null

    /**
     * Only assigned when the host is MainActivity. showExitDialog checks the same condition before
     * touching it.
     */
    private lateinit var exitDialog: AlertDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs "onboarding_screen_created" when the destination is anything other than
        // language_fragment_onboarding, and the settings screen view when it matches.
        if (activity != null && activity is MainActivity) {
            val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id
            if (currentDestinationId != R.id.language_fragment_onboarding) {
                (requireActivity() as MainActivity).logEvent("onboarding_screen_created")
                (requireActivity() as MainActivity).logScreenView("onboarding_fragment")

            }else{
                (requireActivity() as MainActivity).logScreenView("Language_fragment_settings")
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (activity != null && activity is MainActivity) {
            val builder = AlertDialog.Builder(requireActivity())
            (exitDialogBinding.root.parent as? ViewGroup)?.removeView(exitDialogBinding.root)
            builder.setView(exitDialogBinding.root)
            exitDialog = builder.create()
        }

        val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id

        // Both branches load the languages. Only the language_fragment_onboarding destination
        // shows the back button.
        if (currentDestinationId == R.id.language_fragment_onboarding) {
            binding.back.visibility = View.VISIBLE
            viewModel.loadLanguageFromFile(requireContext())
        } else {

            viewModel.loadLanguageFromFile(requireContext())
        }




        binding.back.setOnClickListener{ onNextClicked(it) }

        registerBackCallback()

        // On each pick the view model's selection changes and both lists are resubmitted so the
        // adapter redraws with the new state.
        adapter.setOnLanguageSelected(object : OnLanguageSelectedListener {
            override fun onLanguageSelected(language: String, ) {
                if (activity != null && activity is MainActivity) {

                    (activity as MainActivity).onEmptyEvent("${language}_selected")

                }

                viewModel.selectLanguage(language)
                adapter.submit(viewModel.languages, viewModel.languageLabels.values.toList())
            }
        })
        return binding.root
    }


    override fun onDestroyView() {

        super.onDestroyView()
        // Restores the status bar colour for whatever screen follows.
        activity?.window?.statusBarColor = resources.getColor(R.color.wifi_status_color)


    }

    override fun onPause() {
        super.onPause()
        // Uses the same destination test as onCreate to choose between the two pause event names.
        if (activity != null && activity is MainActivity) {

            val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id
            if (currentDestinationId != R.id.language_fragment_onboarding) {
                (requireActivity() as MainActivity).logEvent("onboarding_fragment_paused")

            }else{
                (requireActivity() as MainActivity).logEvent("languages_settings_paused")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity != null && activity is MainActivity) {

            // Destinations other than language_fragment_onboarding log "home_fragment_resumed".
            val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id
            if (currentDestinationId != R.id.language_fragment_onboarding) {
                (requireActivity() as MainActivity).logEvent("home_fragment_resumed")

            }else{
                (requireActivity() as MainActivity).logEvent("languages_settings_resumed")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MainActivity.setMainEnabled(true)
        Log.d("ONBOARDING", "onViewCreated: ${BillingHelper.isPremium()}")

        // Premium users never see the ad container. Later ad steps still run, but the container
        // starts hidden.
        if (BillingHelper.isPremium()){
            binding.parentNativeContainer.visibility = View.GONE
        }


        val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id
        if (currentDestinationId != R.id.language_fragment_onboarding){
            Log.d("ONBOARDING", "onViewCreated: here")

            // When the remote banner flag is off, a native ad is used instead.
            if (!RemoteConfig.isLanguageBannerEnabled()) {
                Log.i("MY_LANGUAGE_TAG", "onViewCreated: show native ad")

                val callback = object : NativeAdListener {
                    override fun onAdLoaded(ad: NativeAd) {
                        super.onAdLoaded(ad)
                        // The load can finish after the fragment is detached. Without this guard,
                        // requireContext would throw.
                        if (!this@LanguageFragment.isAdded) return
                        // Shows whatever NativeAdManager currently holds, not the ad passed to
                        // this callback.
                        NativeAdManager.showNativeAd(
                            NativeAdManager.getLoadedNativeAd(),
                            requireContext(),
                            binding.parentNativeContainer,
                            binding.admobNativeContainer,
                            NativeLayout.NATIVE_6B,
                            RemoteConfig.nativeAdPrimaryColor(),
                            RemoteConfig.nativeAdSecondaryColor()
                        )
                    }

                    override fun onAdFailed(error: String) {
                        super.onAdFailed(error)
                        binding.parentNativeContainer.visibility = View.GONE

                    }
                }

                // There are three cases. An already loaded ad is shown at once. A load still in
                // progress gets the callback and keeps the container visible. With neither, the
                // container is hidden.
                if (NativeAdManager.getLoadedNativeAd() != null) {
                    binding.root.visibility = View.VISIBLE
                    NativeAdManager.showNativeAd(
                        NativeAdManager.getLoadedNativeAd(),
                        requireContext(),
                        binding.parentNativeContainer,
                        binding.admobNativeContainer,
                        NativeLayout.NATIVE_6B,
                        RemoteConfig.nativeAdPrimaryColor(),
                        RemoteConfig.nativeAdSecondaryColor()
                    )
                } else if (NativeAdManager.isNativeAdLoading()) {
                    binding.parentNativeContainer.visibility = View.VISIBLE
                    NativeAdManager.setNativeAdListener(callback)
                } else {
                    binding.parentNativeContainer.visibility = View.GONE

                }
            } else {
                Log.i("MY_LANGUAGE_TAG", "onViewCreated: show banner ad")
                val activity = activity
                // The banner is loaded into the same containers the native ad would use, keyed by
                // banner_key.
                if (activity != null && activity is MainActivity) {
                    val bannerAdLoader = BannerAdLoader((activity))

                    bannerAdLoader.loadBanner(
                        binding.parentNativeContainer,
                        binding.admobNativeContainer,
                        activity.getString(R.string.banner_key)
                    )
                }
            }
        }

        activity?.let { act ->
            if (!(currentDestinationId == R.id.language_fragment_onboarding)) {
                Log.i("MY_LANGUAGE_TAG", "onViewCreated:01 ")

                // Preloads a native ad with the home unit id and the "home" placement tag.
                NativeAdManager.preloadNativeAd(act , RemoteConfig.homeNativeAdId()  , "home")
            } else {
                Log.i("MY_LANGUAGE_TAG", "onViewCreated:02 ")

                // On the language_fragment_onboarding destination the ad session is switched off,
                // and this fragment loads its own native ad through NativeAdLoader.
                AdSessionManager.setEnabled(false)
                loadNativeAd()
            }
        }

        with(ClickDebouncer) {
            // setSafeOnClickListener comes from ClickDebouncer, brought into scope by the with
            // block.
            binding.check.setSafeOnClickListener {
                val activity = activity
                if (activity != null ) {
                    if (activity is MainActivity) {

                        val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id
                        if (currentDestinationId != R.id.language_fragment_onboarding) {
                            (requireActivity() as MainActivity).logEvent("onboarding_screen_done_clicked")

                        }else{
                            (requireActivity() as MainActivity).logEvent("languages_check_clicked")
                        }
                    }
                }

                // An empty selectedLanguage means nothing is picked yet, which leads to the toast
                // instead.
                if (viewModel.selectedLanguage != "") {

                    // Leaves the click handler quietly if the fragment has lost its activity.
                    val hostActivity = activity ?: return@setSafeOnClickListener

                    val languageFileStore = LanguageFileStore(
                        hostActivity,
                        "lang.txt",
                    )
                    // The chosen language code is persisted before the activity restarts
                    runBlocking {
                        // selectedLanguage is used as a key into languageCodes. If that label has
                        // no entry, "en" is saved instead.
                        val selectedCode = viewModel.languageCodes[viewModel.selectedLanguage] ?: "en"
                        languageFileStore.saveLanguage(selectedCode)
                    }
                    // Uses the application context so the flag is written independently of the
                    // activity that is about to finish.
                    viewModel.markFirstTimeDone(hostActivity.applicationContext)

                    val currentDestinationId =
                        findNavController().currentBackStackEntry?.destination?.id
                    if (currentDestinationId == R.id.language_fragment_onboarding) {

                        // The inclusive flag true also pops the matched entry itself, not just
                        // those above it.
                        findNavController().popBackStack(R.id.action_language_fragment_to_deviceFragment,true)

                        // The activity is finished and relaunched. The restarted MainActivity
                        // receives "settings" = true from this branch and "isOnBoarding" = true
                        // from the other.
                        hostActivity.finish()
                        startActivity(
                            Intent(
                                hostActivity, MainActivity::class.java
                            ).putExtra("settings", true)
                        )
                    }
                    else{
                        Log.d("track_issue", "Language Fragment -> done button -> else block  ")

                        hostActivity.finish()

                        startActivity(
                            Intent(
                                hostActivity, MainActivity::class.java
                            ).putExtra("isOnBoarding", true)
                        )
                    }
                } else {
                    Toast.makeText(
                        requireContext(), "Please select a Language ", Toast.LENGTH_SHORT
                    ).show()
                }


            }
        }

        // By this point onCreateView has already loaded the view model's lists, so the first
        // submit shows the full set.
        binding.languagesRecyclerView.setAdapter(adapter)
        adapter.submit(viewModel.languages, viewModel.languageLabels.values.toList())

    }

    private fun registerBackCallback() {

        val activity = activity
        if (activity != null && activity is MainActivity) {
            // Created enabled, so it intercepts every back press while registered.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentDestinationId =
                        findNavController().currentBackStackEntry?.destination?.id
                    // Destinations other than language_fragment_onboarding show the exit dialog.
                    // The onboarding one shows an interstitial and then navigates up.
                    if (currentDestinationId != R.id.language_fragment_onboarding) {

                        showExitDialog()

                    } else {
                        InterstitialAdManager.showInterstitial(
                            requireActivity(),
                            RemoteConfig.languageInterstitialId(),
                            true,
                            false,
                            "language",
                            object : InterstitialAdManager.Callback {
                                override fun onAdDismissed() {
                                    findNavController().navigateUp()
                                }

                                // On failure, navigation only happens if the fragment is still
                                // attached to a MainActivity.
                                override fun onAdFailed() {
                                    super.onAdFailed()
                                    val activity = activity
                                    if (activity != null && activity is MainActivity) {

                                        findNavController().navigateUp()

                                    }
                                }
                            })
                    }
                }
            }

            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
            // recreated view does not stack duplicate callbacks.
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, callback
            )

        }
    }
    /**
     * Same interstitial-then-navigateUp flow as the back press on the language_fragment_onboarding
     * destination, but with the "language_fragment" placement tag. The view argument is unused.
     */
    private fun onNextClicked(view: View) {

        InterstitialAdManager.showInterstitial(requireActivity(),RemoteConfig.languageInterstitialId(),true,false,"language_fragment",object : InterstitialAdManager.Callback{
            override fun onAdFailed() {
                super.onAdFailed()
                val activity = activity
                if (activity != null && activity is MainActivity) {

                    findNavController().navigateUp()

                }
            }

            override fun onAdDismissed() {
                findNavController().navigateUp()
            }
        })
    }

    private fun onExitCancelClicked(view: View) {
        exitDialog.dismiss()
    }

    private fun onExitDismissed(dialog: DialogInterface) {
        exitDialog.dismiss()
    }

    /**
     * Dismisses first, so the dialog is not left attached when navigation moves to exitFragment.
     */
    private fun onExitConfirmClicked(view: View) {
        exitDialog.dismiss()
        findNavController().navigate(R.id.exitFragment)
    }

    private fun loadNativeAd() {
        Log.d("ONBOARDING", "loadNativeAd: this one Called")

        val activity = activity ?: return
        // Created once and reused for later calls within the same fragment instance.
        if (nativeAdLoader == null) {
            nativeAdLoader = NativeAdLoader(activity)
        }

        // from = 1 and the trailing false are passed straight through to NativeAdLoader.
        nativeAdLoader?.loadNativeAd(
            nativeAdContainer =  binding.parentNativeContainer,
            adFrame = binding.admobNativeContainer,
            layout = NativeLayout.NATIVE_6B,
            nameAd = activity.getString(R.string.native_ad_name),
            from = 1,
            positionFrom = "languages_fragment",
            false
        )


    }

    private fun showExitDialog() {
        if (activity != null && activity is MainActivity) {
            // The transparent window background lets the dialog's own layout define its visible
            // shape.
            exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            exitDialog.setCancelable(true)
            exitDialog.show()
            // Listeners are set again on every show, replacing earlier ones, so repeated openings
            // do not add duplicate handlers.
            exitDialogBinding.cancel.setOnClickListener { onExitCancelClicked(it) }
            exitDialog.setOnDismissListener { onExitDismissed(it) }
            exitDialogBinding.exit.setOnClickListener { onExitConfirmClicked(it) }
        }
    }



}
