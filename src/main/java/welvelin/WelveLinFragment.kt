/*
 * Runs a browser-streaming screen. It shows this device's Wi-Fi address plus the stream port as a
 * URL that can be opened or copied. It asks for screen-capture permission and hands the result to
 * the app service. It switches between casting and idle layouts as the service's running flag
 * changes. The binding is inflated in onCreate, before onCreateView returns its root, so the
 * service-state collector and the ad listener always find views to update. The companion
 * adListener slot is filled in onCreate and emptied in onDestroy only if it still holds this
 * instance's listener. Native ads load or stay hidden depending on premium status and
 * CastManager.canShowAds.
 */
package welvelin

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.DetailScreenBinding2
import com.example.universaltvremote.core.service.ForegroundService
import com.example.universaltvremote.core.service.helper.IntentAction
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.fragment.HomeFragment
import logging.AppLogger
import listeners.AdDismissListener
import info.dvkr.screenstream.common.getLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources.StringRes
import ads.AdSessionManager
import ads.BannerAdLoader
import ads.BillingHelper
import ads.CastManager
import utils.ClickDebouncer

class WelveLinFragment : Fragment() {

    /**
     * Cancelled in both onDestroyView and onDestroy; while it is null both cancels do nothing.
     */
    private var collectJob : Job? = null

    /**
     * Remembers the listener this instance placed in the shared companion slot, so onDestroy can
     * tell whether a newer instance has replaced it since.
     */
    private var ownAdListener: AdDismissListener? = null

    /**
     * Holds the latest value collected from the service's running flag in onCreate.
     */
    var serviceRunning = false



    companion object {

        /**
         * A single slot shared by every instance; each onCreate overwrites it, so it refers to the
         * most recently created fragment's listener until that fragment is destroyed.
         */
        var adListener: AdDismissListener? = null
    }





    /**
     * Prefix for lifecycle event names, giving for example "web_casting_on_pause" and
     * "web_casting_on_resume".
     */
    var screenTag = "web_casting"

    /**
     * Chooses the start-casting button's branch: true sends stop and exit to the service, false
     * requests screen-capture permission.
     */
    var casting = false
    private var position = -1

    /**
     * Inflated from layoutInflater in onCreate rather than in onCreateView, so the same view tree
     * is reused each time a view is created.
     */
    lateinit var binding: DetailScreenBinding2


    /**
     * Set on the first ad dismissal; after that, a dismissal returns early while either ad
     * container is visible.
     */
    var adLoaded = false


    /**
     * Hands the URL shown in ipAddressText to any app that handles ACTION_VIEW, usually a browser
     * that loads the page streamed from this device.
     */
    fun openIpInBrowser(view: View) {

        (activity as? MainActivity)?.onEmptyEvent("web_Casting_ip_clicked")


        val url = binding.ipAddressText.text as String
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))

    }

    fun openConnectedIpInBrowser(view: View) {

        (activity as? MainActivity)?.onEmptyEvent("connected_ip_clicked")
        (activity as? MainActivity)?.logScreenView("media_resources_fragment")
        val url = binding.connectedIpText.text as String
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))

    }

    fun copyIpToClipboard(ip: String, context: Context, view: View) {

        (activity as? MainActivity)?.onEmptyEvent("ip_copied")

        val url = "http://$ip:${ForegroundService.STREAM_PORT}"
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", url)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied Successfully", Toast.LENGTH_LONG).show()
    }
    /**
     * Copies the same URL as copyIpToClipboard; only the analytics event name differs.
     */
    fun copyConnectedIpToClipboard(ip: String, context: Context, view: View) {

        (activity as? MainActivity)?.onEmptyEvent("connected_ip_copied")

        val url = "http://$ip:${ForegroundService.STREAM_PORT}"
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", url)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied Successfully", Toast.LENGTH_LONG).show()
    }
    /**
     * Service intents go out only when the host is MainActivity, but the toast is shown whatever
     * the host.
     */
    fun stopBrowserStreaming(view: View) {

        if (activity is MainActivity) {

            IntentAction.StopStream.sendToAppService(requireContext())
            IntentAction.Exit.sendToAppService(requireContext())
        }


        (activity as? MainActivity)?.onEmptyEvent("stopping_casting")

        Toast.makeText(requireContext(), "Browser Streaming Stopped", Toast.LENGTH_SHORT).show()
    }

    // Handles the screen capture permission result
    private val castPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            AppLogger.d(getLog(this@WelveLinFragment, "registerForActivityResult", "Cast permission granted"))

            // On RESULT_OK the returned Intent carries the capture grant, which CastIntent passes
            // on to the service; the !! throws if an OK result arrives with no Intent.
            IntentAction.CastIntent(result.data!!).sendToAppService(requireContext())
        } else {
            AppLogger.w(getLog(this@WelveLinFragment, "registerForActivityResult", "Cast permission denied"))
            IntentAction.CastPermissionsDenied.sendToAppService(requireContext())


            // Setting the flag back to false reaches the collector started in onCreate, which then
            // shows the idle layout.
            ForegroundService.isRunningService().value = false


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("OnCreate", "WelveLin  Fragment ")
        binding = DetailScreenBinding2.inflate(layoutInflater)

        // First dismissal: adLoaded goes from false to true, then both containers are hidden for
        // premium users or when ads are disallowed; otherwise they are shown and
        // loadAdFromPosition runs. A later dismissal runs this again only if both containers are
        // hidden.
        adListener = object : AdDismissListener {
            override fun onAdDismissed() {

                if (adLoaded && (binding.nativeAd.parentNativeContainer.isVisible || binding.nativeAdSecondary.parentNativeContainer.isVisible)) return
                adLoaded = true
                if (BillingHelper.instance.isPremium() || !CastManager.canShowAds(requireContext())){
                    binding.nativeAd.parentNativeContainer.visibility = View.GONE
                    binding.nativeAdSecondary.parentNativeContainer.visibility = View.GONE
                }else{
                    binding.nativeAd.parentNativeContainer.visibility = View.VISIBLE
                    binding.nativeAdSecondary.parentNativeContainer.visibility = View.VISIBLE
                    loadAdFromPosition()
                }

            }

        }
        // Records the exact object stored, so the identity check in onDestroy works.
        ownAdListener = adListener
        // A true THEME value hides the light images, so true
        // selects the dark set.
        val prefs = requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val mode = prefs.getBoolean(Constant.THEME, false)
        if (mode) {
            binding.lightThemeImage.visibility = View.GONE
            binding.lightThemeIcon.visibility = View.GONE
        } else {
            binding.darkThemeImage.visibility = View.GONE
            binding.darkThemeIcon.visibility = View.GONE


        }

        // Tied to the fragment's lifecycle, not the view's: collection is cancelled when the
        // fragment drops below STARTED and is relaunched on its next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ForegroundService.isRunningService().collect { running ->
                    serviceRunning = running
                    Log.d("SER_TAG", "onCreate: this is running service $running")
                    handleServiceState(running)

                }
            }
        }



    }

    /**
     * Both branches require a MainActivity host, so a detached fragment or another host leaves the
     * layouts as they are. Each call switches the layouts and reloads only the primary native ad;
     * the secondary container is untouched here.
     */
    private fun handleServiceState(running: Boolean) {
    if (running && activity != null && activity is MainActivity) {
        // Service is running = user is casting
        val activity = activity as MainActivity

        activity.logEvent("web_casting_started")

        binding.castingLayout.visibility = View.VISIBLE
        binding.idleLayout.visibility = View.GONE

        // The same premium or canShowAds check as in the idle branch; when it holds, the primary
        // container is hidden instead of loading an ad.
        if (BillingHelper.instance.isPremium() || !CastManager.canShowAds(activity)) {
            binding.nativeAd.parentNativeContainer.visibility = View.GONE
        } else {
            binding.nativeAd.adLoadingView.visibility = View.VISIBLE
            BannerAdLoader(activity)
                .loadNativeAd(binding.nativeAd.parentNativeContainer, binding.nativeAd.admobNativeContainer, activity.getString(StringRes.nativeAdUnitId))
        }

    } else if (!running && activity != null && activity is MainActivity){
        // Service stopped = user has stopped casting
        val activity = activity as MainActivity

        activity.logEvent("web_casting_screen_stop_casting")

        binding.castingLayout.visibility = View.GONE
        binding.idleLayout.visibility = View.VISIBLE
        Log.d("SER_TAG", "before sending ")

        if (BillingHelper.instance.isPremium() || !CastManager.canShowAds(activity)) {
            binding.nativeAd.parentNativeContainer.visibility = View.GONE
        } else {
            binding.nativeAd.adLoadingView.visibility = View.VISIBLE
            BannerAdLoader(activity)
                .loadNativeAd(binding.nativeAd.parentNativeContainer, binding.nativeAd.admobNativeContainer, activity.getString(StringRes.nativeAdUnitId))
        }
    }
}

    fun loadAdFromPosition() {
        // The tab position is read from the shared HomeFragment field, not from this fragment's
        // own state.
        Log.d("LoadAdCallFrom ", "WelveLin Fragment Position  ${HomeFragment.currentTabPosition}")

                checkActivity()
    }

    fun checkActivity() {

        activity


    }

    /**
     * Returns the binding created in onCreate, ignoring inflater and container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance's listener: if fragment A is destroyed after
        // B's onCreate, the slot holds B's listener and stays as it is.
        if (adListener === ownAdListener) adListener = null
        ownAdListener = null
        collectJob?.cancel()
    }

    /**
     * The job is cancelled here as well, so collection stops when the view goes, not only when the
     * fragment is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        collectJob?.cancel()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onPause() {
        super.onPause()

        (activity as? MainActivity)?.logEvent("${screenTag}_on_pause")
    }


    override fun onResume() {
        super.onResume()
        Log.d("WasayDebug", "Resume WelveLin ")
        (activity as? MainActivity)?.logEvent("${screenTag}_on_resume")

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated, each time a view is created.
        AdSessionManager.session.update(false)
        super.onViewCreated(view, savedInstanceState)
        // Hides both ad containers up front; otherwise they keep the visibility set in the layout
        // or by the ad listener.
        if (!CastManager.canShowAds(requireContext()) || BillingHelper.instance.isPremium()) {
            Log.d("TTTAG", "onViewCreated: called here")

            binding.nativeAd.parentNativeContainer.visibility = View.GONE
            binding.nativeAdSecondary.parentNativeContainer.visibility = View.GONE
        }
        // Log screen view
        (activity as? MainActivity)?.let {
            it.logScreenView("web_casting_fragment")
            it.logEvent("web_casting_tab_screen_created")
        }

        // The application context is used for the Wi-Fi lookup and is captured by the copy-button
        // lambdas below.
        val context = requireContext().applicationContext

        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)

        binding.ipAddressText.text = "http://$ip:${ForegroundService.STREAM_PORT}"
        binding.connectedIpText.text = "http://$ip:${ForegroundService.STREAM_PORT}"

        binding.ipAddressText.setOnClickListener { openIpInBrowser(it) }
        binding.connectedIpText.setOnClickListener { openConnectedIpInBrowser(it) }
        // ip is captured now, so the copy buttons keep copying this address even if the network
        // changes while the view exists.
        binding.copyIpButton.setOnClickListener { copyIpToClipboard(ip, context, it) }
        binding.copyConnectedIpButton.setOnClickListener { copyConnectedIpToClipboard(ip, context, it) }
        // start/stop casting
        with(ClickDebouncer) {
            binding.startCasting.onSafeClick {
                if (casting) {
                    IntentAction.StopStream.toAppServiceIntent(requireContext())
                    IntentAction.Exit.sendToAppService(requireContext())
                    Toast.makeText(requireContext(), "Browser Streaming Stopped", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // Capture permission is requested through MediaProjectionManager; the outcome
                    // arrives in castPermissionLauncher above.
                    IntentAction.StartStream.toAppServiceIntent(requireContext())
                    val manager = ContextCompat.getSystemService(
                        requireContext(),
                        MediaProjectionManager::class.java
                    )

                    if(manager == null){
                        Log.d("nullError", "I am null  : ")
                    }

                    castPermissionLauncher.launch(manager?.createScreenCaptureIntent())
                }
            }
        }

        // This button always takes the stop path, whatever the value of casting.
        binding.stopCasting.setOnClickListener { stopBrowserStreaming(it) }

    }

    /**
     * Runs when the fragment's menu visibility changes, for example when its page is selected. On
     * becoming visible it hides both ad containers again if ads are disallowed or the user is
     * premium.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        Log.d("TTTAG", "setMenuVisibility: called")

        if (menuVisible && (!CastManager.canShowAds(requireContext()) || BillingHelper.instance.isPremium())) {
            Log.d("TTTAG", " called here")

            binding.nativeAd.parentNativeContainer.visibility = View.GONE
            binding.nativeAdSecondary.parentNativeContainer.visibility = View.GONE
        }
    }

}
