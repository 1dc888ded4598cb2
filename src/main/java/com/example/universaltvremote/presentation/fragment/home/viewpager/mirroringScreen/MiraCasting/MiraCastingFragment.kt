/*
 * Shows the Miracast screen. It logs screen events, loads one native ad and offers two actions.
 * The connect card opens the system cast settings, or shows a toast when no activity handles that
 * action. The on-screen back icon pops the stack directly. A system back press instead goes
 * through CastManager.startCasting, and navigation happens only from that call's dismissal or
 * finish callbacks. Logging, the ad and back navigation run only when the host is MainActivity,
 * which also supplies the onEmpty hook.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.MiraCasting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ads.AdLoader2
import ads.CastManager
import ads.NativeLayout
import ads.RemoteConfig
import app.binding.DetailBinding
import app.resources.StringRes
import com.example.universaltvremote.presentation.activity.MainActivity

@Suppress("DEPRECATION")
class MiraCastingFragment : Fragment() {
    /**
     * Inflated on first access and kept for the fragment's lifetime, so a repeated onCreateView
     * returns the same root view rather than a fresh one.
     */
    private val binding by lazy { DetailBinding.inflate(layoutInflater) }
    /**
     * Created on the first ad load and reused afterwards, so coming back to this view does not
     * build a second loader.
     */
    private var nativeAdLoader: AdLoader2? = null
    /**
     * Prefix for the resume and pause events, giving names such as mira_casting_on_resume.
     */
    private var screenTag = "mira_casting"
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered here because the callback is bound to viewLifecycleOwner, which the
        // dispatcher uses to remove it when this view is destroyed.
        registerBackHandler()
        return binding.root
    }
    
    private fun registerBackHandler() {
        // Back press runs the cast flow first; its callback leaves the screen
        val callback = object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.let {
                    if (it is MainActivity) {
                        CastManager.startCasting(
                            requireActivity(),
                            RemoteConfig.getCastConfig(),
                            isFromMirrorCasting = true,
                            openedFromPlay = false,
                            screenName = "miracasting",
                            callback = object : CastManager.Callback {
                                override fun onDismissed() {
                                    findNavController().popBackStack()
                                }
                                
                                // A finished cast leaves the screen and also tells the host
                                // activity through onEmpty, which a dismissal does not.
                                override fun onFinished() {
                                    super.onFinished()
                                    findNavController().popBackStack()
                                    (activity as? MainActivity)?.onEmpty()
                                }
                                
                                override fun onStarted() {
                                    super.onStarted()
                                }
                            }
                        )
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        activity?.let { act ->
            if (act is MainActivity) {
                act.logScreenView("mira_casting_fragment")
                act.logEvent("mira_casting_screen_created")
                loadNativeAd()
            }
        }
        
        // Listeners are attached whatever the host is; only the logging and ad load above depend
        // on MainActivity.
        binding.imageView1.setOnClickListener { onBackClick(it) }
        binding.cardView2.setOnClickListener { onConnectClick(it) }
    }
    
    /**
     * Unlike a system back press, the on-screen back icon pops the stack directly without running
     * the cast flow.
     */
    private fun onBackClick(view: View) {
        activity?.let { act ->
            if (act is MainActivity) {
                act.logEvent("miracasting_screen_back")
            }
        }
        activity?.let { act ->
            if (act is MainActivity) {
                findNavController().popBackStack()
            }
        }
    }
    
    private fun onConnectClick(view: View) {
        activity?.let { act ->
            if (act is MainActivity) {
                act.logEvent("mira_cast_connect_clicked")
            }
        }
        // When no activity handles the cast settings action, startActivity throws and the catch
        // shows a long toast instead of crashing.
        try {
            startActivity(Intent("android.settings.CAST_SETTINGS"))
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(StringRes.cast_settings_unavailable),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    
    private fun loadNativeAd() {
        activity?.let { act ->
            if (nativeAdLoader == null) {
                nativeAdLoader = AdLoader2(act)
            }
            // Requests a NATIVE_3A ad for the unit id from resources into the included layout's
            // containers, allowing one retry.
            nativeAdLoader?.loadAdInto(
                parent = binding.includedBinding.parentNativeContainer,
                target = binding.includedBinding.admobNativeContainer,
                layout = NativeLayout.NATIVE_3A,
                adUnitId = act.getString(StringRes.native_ad_unit_id),
                maxRetries = 1,
                source = "miracasting_fragment",
                isSelfManagedLoading = true
            )
        }
    }
    
    override fun onResume() {
        super.onResume()
        activity?.let { act ->
            if (act is MainActivity) {
                act.logEvent("${screenTag}_on_resume")
            }
        }
    }
    
    override fun onPause() {
        super.onPause()
        activity?.let { act ->
            if (act is MainActivity) {
                act.logEvent("${screenTag}_on_pause")
            }
        }
    }
}
