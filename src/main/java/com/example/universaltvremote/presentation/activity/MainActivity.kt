/*
 * Hosts the app's navigation graph and sets up window-wide services when the activity is created:
 * the progress dialog, the saved language and RTL direction, billing, the media router, Koin and
 * logging. Intents carrying StartStream ask the user for screen-capture consent, and the launcher
 * hands the answer to the app service. A MediaRouter callback publishes the system route's
 * presentation display id into routeFlow. Other methods log analytics, run a forced Play update
 * whose result returns under request code 1000, and show a looping video sheet. Its ExoPlayer is
 * paused, resumed and released by onPause, onResume and onDestroy.
 */
package com.example.universaltvremote.presentation.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.fragment.NavHostFragment
import prefs.AdManager
import base.BaseActivity
import com.example.universaltvremote.presentation.activity.DialogDismissTask
import listeners.LoadingListener
import com.example.universaltvremote.core.service.helper.IntentAction
import com.example.universaltvremote.data.local.constants.Constant
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import app.binding.AnimatedMessageBinding
import app.binding.ConstraintRootBinding
import app.binding.PlayerControlsBinding
import di.getAppModule
import dialogs.PremiumDialog
import info.dvkr.screenstream.common.getLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import locale.LocaleUtils
import util.LanguageFileStore
import logging.AppLogger
import ads.BillingHelper
import ads.CastManager
import ads.NativeAdManager
import ads.PurchaseCallback
import ads.RemoteConfig
import ui.mirror.MirroringFragment
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StyleRes
import app.resources.ThemeRes
import app.resources.ViewIds
import toggle.ToggleListener
import toggle.ToggleManager
import utils.ConnectionManager
import utils.ClickDebouncer
import java.util.Locale

/**
 * Registers itself as a ToggleManager listener in setupMediaRouter and unregisters in onDestroy,
 * so the listener never outlives the activity.
 */
class MainActivity : BaseActivity(), ToggleListener {
    /**
     * Inflated on first access; onCreate sets its root as the content view before it looks up the
     * nav host.
     */
    private val binding: ConstraintRootBinding by lazy { ConstraintRootBinding.inflate(layoutInflater) }
    /**
     * Its root becomes the content of progressDialog, so it belongs to that single dialog.
     */
    private val dialogBinding: AnimatedMessageBinding by lazy { AnimatedMessageBinding.inflate(layoutInflater) }
    private lateinit var navController: androidx.navigation.NavController
    private lateinit var mediaRouter: MediaRouter
    /**
     * logEvent uses this instance and logScreenView uses firebaseAnalytics below; each is fetched
     * with getInstance on its own first use.
     */
    private lateinit var myFirebaseAnalytics: FirebaseAnalytics
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Created once in onCreate, not cancelable, and 85% of the screen width; other classes can
     * read it but only this class assigns it.
     */
    var progressDialog: Dialog? = null
        private set
    /**
     * Cancelled together with the progress dialog by cancelDialogsAndJob; null means there is
     * nothing to cancel.
     */
    private var job: Job? = null
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. An OK consent result wraps the returned intent in CastIntent for the
     * app service; any other result code sends CastPermissionsDenied instead.
     */
    private val castPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            AppLogger.debug(getLog("registerForActivityResult", "Cast permission granted"))
            IntentAction.CastIntent(result.data!!).sendToAppService(this)
        } else {
            AppLogger.warn(getLog("registerForActivityResult", "Cast permission denied"))
            IntentAction.CastPermissionsDenied.sendToAppService(this)
        }
    }

    /**
     * Only logs the outcome. On a denial on API 33+, a false rationale flag means the system will
     * not show the prompt again, and that value is logged as deniedAndDisabled.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            AppLogger.debug(getLog("requestPermissionLauncher", "registerForActivityResult: $isGranted"))
            if (isGranted.not() && SDK_INT >= TIRAMISU) {
                val deniedAndDisabled = !shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)
                AppLogger.debug(getLog("requestPermissionLauncher", "deniedAndDisabled: $deniedAndDisabled"))
            }
        }

    /**
     * Static state shared by the screens; it survives activity recreation because it lives on the
     * class, not on an instance.
     */
    companion object {
        /**
         * showPremiumDialog sets this before showing the dialog, and once it is true that method
         * no longer shows the dialog.
         */
        var premiumDialogShown = false
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /**
         * Delegates to createIntent, so both names build the same flag-less intent.
         */
        fun newIntent(context: Context): Intent = createIntent(context)

        // Presentation display id of the system media route, -1 until one is reported
        val routeFlow = MutableStateFlow(-1)
        var isMainEnabled = true
        var loadingShown = false
        var remoteFragmentShown = false
        var mirroringOn = false

        // Setters under the names the screens call them by.
        @JvmName("mainEnabled") fun setMainEnabled(enabled: Boolean) { isMainEnabled = enabled }
        /**
         * These setters only write the flags above, with no locking, so readers see whatever
         * thread wrote them last.
         */
        fun setLoading(loading: Boolean) { loadingShown = loading }
        fun setRemoteFragmentVisible(visible: Boolean) { remoteFragmentShown = visible }
        fun setMirroringActive(active: Boolean) { mirroringOn = active }

        /** Called on the class when the premium dialog closes; like the listener's, it does nothing. */
        fun onToggle(b: Boolean) {}
    }

    /**
     * Both calls are null-safe, so calling this before onCreate creates the dialog, or while no
     * job is set, does nothing for that part.
     */
    fun cancelDialogsAndJob() {
        progressDialog?.dismiss()
        job?.cancel()
    }

    /**
     * On every provider change it scans all routes. A route counts only if its provider is the
     * system route provider in package "android", and then its presentation display id goes into
     * routeFlow. If several routes match, the last one scanned wins.
     */
    private val routeCallback = object : MediaRouter.Callback() {
        override fun onProviderChanged(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
            super.onProviderChanged(router, provider)
            for (info in router.routes) {
                info.provider.let { p ->
                    if ((p.packageName == "android") && (p.componentName.className == "androidx.mediarouter.media.SystemMediaRouteProvider")) {
                        routeFlow.value = info.presentationDisplayId
                    }
                }
            }
        }
    }

    /**
     * Forces RTL on the decor view no matter what the resources say; onCreate calls it for the
     * saved codes ar, ur and fa.
     */
    fun setRtlLayout() {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }


    /**
     * Asks Play for update info asynchronously. Only an available update that allows IMMEDIATE
     * starts the full-screen flow, and its result arrives in onActivityResult under request code
     * 1000.
     */
    fun checkForcedUpdate() {
        val mAppUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = mAppUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.IMMEDIATE, this, 1000
                    );
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace();
                }

            } else {
                Log.d("UpdateLog", "forceUpdate: not available  ")
            }
        };
    }

    /**
     * Called from onCreate. The router is fetched only if not yet set. The callback is added for
     * live audio and live video routes, and onDestroy removes it.
     */
    fun setupMediaRouter() {
        ToggleManager.init(applicationContext)
        ToggleManager.getInstance().addListener(this)
        if (!this::mediaRouter.isInitialized) mediaRouter = MediaRouter.getInstance(this@MainActivity)
        mediaRouter.addCallback(
            MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO).build(), routeCallback
        )
    }

    fun onEmptyEvent(event: String?) {}


    /** A click the user made, sent as an analytics event like the others. */
    fun logClickEvent(event: String?) = logEvent(event)

    /**
     * Lowercases with the device locale and uses the result as the event name and as both key and
     * value of its one parameter. For example, "Home_Click" logs event home_click with
     * home_click="home_click". A null event returns before anything is logged.
     */
    fun logEvent(event: String?) {
        val eventName = "${event?.lowercase(Locale.getDefault())}"
        val bundle = Bundle().apply { putString(eventName, eventName) }
        if (event == null) return
        if (this::myFirebaseAnalytics.isInitialized) {
            Log.i("ANAL_TAG", "postAnalytic: logged ${event}")
            myFirebaseAnalytics.logEvent(eventName, bundle)
        } else {
            myFirebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
            myFirebaseAnalytics.logEvent(eventName, bundle)
            Log.i("ANAL_TAG", "postAnalytic: not initialized")

        }
    }

    /**
     * Kotlin's lowercase() uses the root locale, unlike logEvent. Both the instance lookup and the
     * logging swallow exceptions, so analytics failures never reach the caller. A null name logs
     * screen_view with a null screen_name.
     */
    fun logScreenView(screenName: String?) {
        val lowercaseScreenName = screenName?.lowercase()
        try {
            if (!this::firebaseAnalytics.isInitialized) firebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
        } catch (_: Exception) {
        }
        try {
            firebaseAnalytics.logEvent("screen_view", Bundle().apply { putString("screen_name", lowercaseScreenName) })
        } catch (_: Exception) {
        }
    }

    /**
     * Assigned by other code; onRequestPermissionsResult shows it once the 878 request is granted.
     */
    var audioPermissionDialog: Dialog? = null

    override fun onToggle(b: Boolean) {

    }

    /**
     * Runs before onCreate. It builds localeHelper from the unwrapped base and wraps the base with
     * LocaleUtils so resources follow the saved language. A null base passes through unchanged and
     * leaves localeHelper unset, so reading it would throw UninitializedPropertyAccessException.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context: Context? = newBase
        if (newBase != null) {
            localeHelper = AdManager(newBase)
            context = LocaleUtils.wrap(newBase)
        }
        super.attachBaseContext(context)
    }

    lateinit var localeHelper: AdManager

    /**
     * Does nothing while progressDialog is still null, that is, before onCreate has built it.
     */
    fun showProgressDialog() {
        Log.d("showDialogCall", "Trying to show dialog ")
        progressDialog?.show()
    }

    /**
     * The video sheet's player, or null when none was built; the lifecycle methods below pause,
     * resume and release it.
     */
    var player: ExoPlayer? = null
        private set

    fun showVideoBottomSheet(dialogDismissTask: DialogDismissTask) {
        val videoBinding = PlayerControlsBinding.inflate(layoutInflater)

        val videoUri = "android.resource://" + packageName + "/" + StyleRes.bottom_sheet_video
        val mediaUri: Uri = Uri.parse(videoUri)
        // The true flag lets the player manage audio focus, and the noisy flag pauses playback
        // when headphones are unplugged.
        val exoPlayer = ExoPlayer.Builder(this).setAudioAttributes(AudioAttributes.DEFAULT, true).setHandleAudioBecomingNoisy(true).build()
        player = exoPlayer
        // 2 repeats the whole playlist
        exoPlayer.setRepeatMode(2)
        exoPlayer.setMediaItem(MediaItem.fromUri(mediaUri))
        exoPlayer.setPlayWhenReady(true)
        exoPlayer.seekTo(0, 0)
        exoPlayer.prepare()

        videoBinding.player.player = exoPlayer

        val videoBottomSheetDialog = BottomSheetDialog(this, ThemeRes.video_bottom_sheet)
        // 3 opens the sheet expanded
        videoBottomSheetDialog.behavior.state = 3
        videoBottomSheetDialog.behavior.skipCollapsed = true
        if (window != null) window.navigationBarColor = resources.getColor(ColorRes.video_navigation_bar)
        videoBottomSheetDialog.setContentView(videoBinding.root)

        // Back press or a tap outside cancels the sheet: the player is released and cleared here,
        // and dialogDismissTask is not told.
        videoBottomSheetDialog.setOnCancelListener {
            player?.release()
            if (window != null) window.navigationBarColor = resources.getColor(ColorRes.restored_navigation_bar)
            player = null
        }
        with(ClickDebouncer) {
            // dismiss() does not fire the cancel listener, so this path notifies the task,
            // releases the player and restores the bar color itself.
            videoBinding.closeVideo.setDebouncedClickListener {
                dialogDismissTask.onDismiss()
                player?.release()
                if (window != null) window.navigationBarColor = resources.getColor(ColorRes.restored_navigation_bar)
                videoBottomSheetDialog.dismiss()
            }
        }
        // Does the same as the close button, but with a plain click listener instead of a
        // debounced one.
        videoBinding.materialButton.setOnClickListener {
            dialogDismissTask.onDismiss()
            player?.release()
            if (window != null) window.navigationBarColor = resources.getColor(ColorRes.restored_navigation_bar)
            videoBottomSheetDialog.dismiss()
        }

        videoBottomSheetDialog.show()
    }

    /**
     * Fetches a ReviewInfo and launches the Play review flow with it; whatever the outcome, it is
     * only logged.
     */
    fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Getting in-app review from Task<ReviewInfo> object
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { task ->
                    Log.i("MyRatingTag", "showInAppRating: result -> ${task.result}")
                    Log.i("MyRatingTag", "showInAppRating: exception -> ${task.exception}")
                    Log.i("MyRatingTag", "showInAppRating: success -> ${task.isSuccessful}")
                    Log.i("MyRatingTag", "showInAppRating: complete -> ${task.isComplete}")
                }
                flow.addOnFailureListener { exception ->
                    Log.i("MyRatingTag", "showInAppRating: ", exception)
                }
            } else {
                Log.i("MyRatingTag", "showInAppRating: error")
            }
        }
    }

    fun onEmpty() {}
    /**
     * Despite its name, isShowPremiumDialog is true when the dialog must be skipped: for premium
     * users, when remote config disables it, or after it was already shown. The flag is set before
     * show(), so a failure inside the swallowed try still counts as shown.
     */
    fun showPremiumDialog() {
        val isShowPremiumDialog = BillingHelper.isPremium() || RemoteConfig.isPremiumDialogDisabled() || premiumDialogShown
        if (!isShowPremiumDialog) {
            try {
                premiumDialogShown = true
                PremiumDialog().show(supportFragmentManager, "RokuPremium")
            } catch (_: Exception) {
            }
        }
    }

    /**
     * For request 1000, a non-OK result shows a dialog that cannot be dismissed. Ok retries
     * checkForcedUpdate and Cancel ends every activity in the task. An OK result restarts
     * MainActivity on a cleared top and finishes this one. Other request codes go to super only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code of the forced update flow
        if (requestCode == 1000) {
            if (resultCode != RESULT_OK) {
                AlertDialog.Builder(this).setTitle("Update Required").setIcon(DrawableRes.update_icon).setMessage("Cool features and bug fixes are added in new version. Update is required").setCancelable(false)
                    .setPositiveButton("Ok") { _, _ ->
                        checkForcedUpdate()
                    }.setNegativeButton("Cancel") { _, _ ->
                        finishAffinity();
                    }.show()
            }
            if (resultCode == RESULT_OK) {
                try {
                    val restartIntent = Intent(this, MainActivity::class.java)
                    restartIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(restartIntent)
                    finish()
                } catch (e: Exception) {
                }
            }
            Log.i("TAG", "onActivityResult: force update result $resultCode  $RESULT_OK")
        }
    }

    /**
     * setContentView must come before the nav host lookup, which casts and would throw if the
     * fragment were missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        var currentTheme: String? = null
        window.decorView
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (progressDialog == null) progressDialog = Dialog(this, ThemeRes.progress_dialog).apply { setContentView(dialogBinding.root) }
        progressDialog?.setCancelable(false)
        // For example, a 1080 px wide screen gives a dialog 918 px wide.
        progressDialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), LayoutParams.WRAP_CONTENT)

        // The language code the language screen saved (lang.txt); "en" when none is saved.
        currentTheme = LanguageFileStore(this, LocaleUtils.LANGUAGE_FILE).readText().trim()

        // equals on the nullable string is null-safe; any other code, such as "en", keeps the
        // default direction.
        if (currentTheme.equals("ar") || currentTheme.equals("ur") || currentTheme.equals("fa")) {
            setRtlLayout()
        }

        // The callback is set before initBilling, so any purchase reported from then on finishes
        // this activity and starts a fresh one.
        BillingHelper.setPurchaseCallback(object : PurchaseCallback {
            override fun onPurchased() {
                finish()
                startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }
        })
        BillingHelper.initBilling(this)
        LocaleUtils.setLocale(this, currentTheme ?: "en")

        window.navigationBarColor = resources.getColor(ColorRes.main_navigation_bar)
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        setupMediaRouter()

        val drawable: Drawable? = ContextCompat.getDrawable(this, DrawableRes.action_bar_background)
        supportActionBar?.setBackgroundDrawable(drawable)

        // Starting Koin a second time throws, for example on recreation. The exception is printed
        // and the running container is kept.
        try {
            GlobalContext.startKoin {
                androidLogger()
                androidContext(this@MainActivity.applicationContext)
                modules(getAppModule())
            }
        } catch (e: Exception) {
            val msg = e.message
            println(msg)
        }
        AppLogger.init()
        // A null bundle means a first creation, so rotation does not prompt again; later intents
        // come through onNewIntent.
        if (savedInstanceState == null) askForScreenCapture(intent)
    }

    /** Started or brought back with StartStream (the mirroring tile, the stream notification), asks for screen capture. */
    private fun askForScreenCapture(intent: Intent?) {
        // Only StartStream intents launch the MediaProjection consent screen, and
        // castPermissionLauncher receives its answer.
        if (IntentAction.fromIntent(intent) == IntentAction.StartStream)
            castPermissionLauncher.launch(getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent())
    }


    /**
     * The router callback is removed only if setupMediaRouter set the router. The player is
     * released and cleared, and any open connection is disconnected.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("LIFE_TAG", "onDestroy: Called")
        if (this::mediaRouter.isInitialized) mediaRouter.removeCallback(routeCallback)
        ToggleManager.getInstance().removeListener(this)
        player?.release()
        player = null
        ConnectionManager.connection?.disconnect()
        // The cast job keeps running while a cast screen is shown or was the previous entry
        if (!(navController.currentDestination?.id == ViewIds.cast_screen) && (!(navController.currentDestination?.id == ViewIds.cast_ad_screen)) && (!(navController.previousBackStackEntry?.destination?.id == ViewIds.cast_parent_screen))) {
            Log.d("LIFE_TAG", "onDestroy: Called   Destination " + navController.currentDestination)
            Log.d("LIFE_TAG", "onDestroy: Called  Previous Entry " + navController.previousBackStackEntry?.destination)
            Log.d("LIFE_TAG", "onDestroy: Called  Canceling Job")
            CastManager.castJob?.cancel()
        }
        // Native ads are kept while the cast ad screen is current and cleared in every other case.
        if (navController.currentDestination?.id != ViewIds.cast_ad_screen) NativeAdManager.clearAds()

    }


    /**
     * A StartStream intent delivered to the running activity prompts for capture consent again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        askForScreenCapture(intent)
    }


    /**
     * Pairs with onResume so the sheet's video only plays while the activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() is true for an empty array, which the platform delivers when a request is
        // interrupted, so that case counts as granted.
        val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        // 878 is the audio permission request
        if (requestCode == 878) {
            if (granted && (audioPermissionDialog != null)) {
                Log.d("AudioPermission ", "Main Activity ")
                (audioPermissionDialog)?.show()
            }
            return
        } else if (requestCode == 10202) {
            if (granted) {

                logEvent("read_write_permissiondialog_allowed")

                val loadingListener: LoadingListener? = MirroringFragment.loadingListener

                if (loadingListener != null) {
                    loadingListener.onLoadingChanged(true)
                }
            } else {
                logEvent("read_write_permissiondialog_denied")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the sheet's player, if any, after onPause paused it.
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        Log.d("LIFE_TAG", "onStop: Called")
    }
}
