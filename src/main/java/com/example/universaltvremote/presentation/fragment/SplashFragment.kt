/*
 * Runs a splash screen that fills a progress bar step by step, then chooses the next navigation
 * destination from billing state, remote config flags, stored preferences and CastManager checks.
 * onCreate handles shortcut and onboarding intent extras, starts a remote config fetch and
 * inflates one of four stub layouts. onStart calls startFragment at once, or after RemoteConfig
 * and consent gathering call back. startFragment preloads ads, then loops in lifecycleScope,
 * incrementing the view model counter every delayTime milliseconds until it reaches 100. At 100 it
 * calls navigateAccordingly directly or from a CastManager listener, while isResumed and
 * navigationInProgress, shared with onPause and onResume, pause the count and block repeat
 * navigation.
 */
package com.example.universaltvremote.presentation.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.Screen
import com.example.universaltvremote.R
import com.example.universaltvremote.core.RemoteApplication
import com.example.universaltvremote.core.service.ThreeHourReceiver
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.SplashViewModel
import consent.ConsentManager
import app.binding.SplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdSessionManager
import ads.BillingHelper
import ads.CastManager
import ads.NativeAdManager
import ads.RemoteConfig
import ads.RemoteConfigListener
import utils.PairingPreferences
import prefs.AdManager
import java.util.Calendar

/**
 * The binding is created lazily and shared by onCreate, onCreateView and the progress loop, so the
 * stubs inflated in onCreate belong to the same view tree that onCreateView returns.
 */
class SplashFragment : BaseFragment() {

    val binding by lazy { SplashBinding.inflate(layoutInflater) }
    /**
     * Guards the non-premium branch of navigateAccordingly so it navigates at most once; only
     * onResume clears it, so the next navigation attempt needs a return to this screen.
     */
    private var navigationInProgress = false
    /**
     * Set in onStart just before the first call to startFragment and never reset, so it lasts for
     * the life of this fragment instance.
     */
    private var progressStarted = false
    /**
     * Read through isLegacy and setLegacy in onCreate, startFragment and navigateAccordingly; as a
     * lateinit it must be assigned before any of those reads or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: AdManager
    /**
     * Recomputed from RemoteConfig on every read. When the progress bar ends, "us" takes the short
     * path that waits one second and navigates without the CastManager.connect step.
     */
    val countryCode: String
        get() = if (RemoteConfig.accessor.isUsRegion()) {
            "us"
        } else {
            "default"
        }
    /**
     * Starts true so the loop counts before the first onResume. onPause clears it to freeze the
     * counter, and the end-of-loop check also needs it. If the fragment pauses between the last
     * increment and that check, navigation is left to onResume.
     */
    private var isResumed = true
    /**
     * Milliseconds between counter steps: at the default 150, 100 steps take about 15 s.
     * startFragment drops it to 8 when remote config is off or the user is premium. onStart's else
     * branch sets 5, which startFragment then turns into 8 under those same conditions. The loop
     * sets 15 whenever currentRoute() is non-null.
     */
    private var delayTime = 150L
    /**
     * Holds the progress counter, read through getLongCounter. viewModels() scopes it to this
     * fragment, so the count survives configuration changes while the fragment lives.
     */
    val viewModel: SplashViewModel by viewModels()

    companion object {
        // Written in onCreate from CastManager.isCastSupported. Because it lives in the companion,
        // one value is shared by every instance of this fragment.
        var isNetworkAvailable = false

        fun newInstance(): Screen? = null

        /** Set once remote config has answered (fetched or failed); RemoteConfig calls it. */
        var remoteConfigFinished = false
        fun onRemoteConfigFinished() { remoteConfigFinished = true }
    }

    /**
     * Acts only when hosted by MainActivity. Premium users go to main whenever the current
     * destination is still splash. Other users take one of two flows chosen by
     * isSimpleFlowEnabled, and each flow checks the current destination first, so a repeated call
     * after navigating does nothing.
     */
    private fun navigateAccordingly() {
        activity?.let {
            if (it is MainActivity) {
                // The counter is reset to 0 before any destination check, even when no navigation
                // follows. A later onResume then navigates again only if the progress bar itself
                // still shows 100.
                viewModel.resetCounter(0)

                val sharedPreferences =
                    it.getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
                val isFirstTime = sharedPreferences.getBoolean("firstTime", true)

                Log.d("LocaleDebug", "navigateAccordingly:  $isFirstTime")

                if (BillingHelper.instance.isPremium()) {
                    findNavController().currentDestination?.id?.let { currentDestinationId ->
                        if (currentDestinationId == R.id.splashFragment) {
                            findNavController().navigate(R.id.actionSplashToMain)
                        }
                    }
                } else {
                    // Set before navigating and cleared only in onResume, so the onStopped,
                    // onConnected and onResume callbacks cannot navigate twice within one resumed
                    // period.
                    if (!navigationInProgress) {
                        navigationInProgress = true
                        if (RemoteConfig.accessor.isSimpleFlowEnabled()) {
                            Log.d("locale", "onCreateView: $isFirstTime")
                            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                                // In the simple flow with remote config on, this goes to
                                // onboarding two, then preloads the full-screen onboarding ad.
                                // That preload needs the ad enabled and isAdLoaded true. With
                                // remote config off, firstTime is stored as false and the user
                                // goes home or to the no-network screen.
                                if (RemoteConfig.accessor.isRemoteConfigEnabled()) {
                                    findNavController().navigate(R.id.actionSplashToOnboardingTwo)
                                    if (!BillingHelper.instance.isPremium()) {
                                        activity?.let { activity ->
                                            if (activity is MainActivity) {
                                                if (RemoteConfig.accessor.isFullScreenAdEnabled()) {
                                                    if (RemoteConfig.accessor.isAdLoaded()) {
                                                        NativeAdManager.instance.preloadFullScreenOnboardingAd(
                                                            activity,
                                                            getString(R.string.setting),
                                                            ""
                                                        )

                                                    }
                                                }
                                            }
                                        }

                                    }

                                } else {
                                    // Within this class, this is the only place the firstTime
                                    // preference is written.
                                    sharedPreferences.edit()
                                        .putBoolean("firstTime", false)
                                        .apply()
                                    // Home needs both remote config enabled and isCastSupported
                                    // true. Otherwise the paired flag is set to false before the
                                    // no-network destination is opened.
                                    if (RemoteConfig.accessor.isRemoteConfigEnabled() && CastManager.instance.isCastSupported(
                                            it
                                        )
                                    ) {
                                        findNavController().navigate(R.id.goto_homefragment)
                                    } else {
                                        PairingPreferences.instance.setPaired(false)
                                        findNavController().navigate(R.id.actionSplash_to_noNetwork)
                                    }

                                }
                            }
                        } else {
                            // Outside the simple flow, legacy users get the full-screen onboarding
                            // ad preloaded and go to onboarding two. That preload needs only the
                            // ad to be enabled, not isAdLoaded. Non-legacy users go to language
                            // three when isAdLoaded is true. Otherwise they start the session and
                            // go home or to no-network as above.
                            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                                if (preferences.isLegacy()) {
                                    if (!BillingHelper.instance.isPremium()) {
                                        activity?.let { activity ->
                                            if (activity is MainActivity) {
                                                if (RemoteConfig.accessor.isFullScreenAdEnabled()) {

                                                    NativeAdManager.instance.preloadFullScreenOnboardingAd(
                                                        activity,
                                                        getString(R.string.setting),
                                                        ""
                                                    )

                                                }
                                            }
                                        }

                                    }
                                    findNavController().navigate(R.id.actionSplashToOnboardingTwo)
                                } else {
                                    Log.i("NAVIGATION_LOG", "navigateAccordingly: 4")
                                    if (findNavController().currentDestination?.id == R.id.splashFragment) {
                                        if (RemoteConfig.accessor.isAdLoaded()) {
                                            Log.i("AD_TAG", "navigateAccordingly:Ad is loaded ")
                                            findNavController().navigate(R.id.actionSplashToLanguageThree)
                                        } else {
                                            // The session is started only on this fallback path,
                                            // not before the language three destination.
                                            RemoteApplication.sessionManager?.startSession()
                                            if (RemoteConfig.accessor.isRemoteConfigEnabled() && CastManager.instance.isCastSupported(
                                                    it
                                                )
                                            ) {
                                                findNavController().navigate(R.id.goto_homefragment)
                                            } else {
                                                PairingPreferences.instance.setPaired(false)
                                                findNavController().navigate(R.id.actionSplash_to_noNetwork)
                                            }


                                        }
                                    }
                                }
                            }


                        }


                    }


                }
            }
        }
    }

    /**
     * Counts splash starts in shared preferences and logs one event per count: counts 1, 2 and 3
     * get their own event names, and 4 and above log normal_user_splash. It is called from every
     * onStart, so returning from the background also counts. For example, a stored 2 becomes 3 and
     * logs third_time_user_splash.
     */
    private fun incrementSplashCounter() {
        val sharedPreferences =
            requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val splashCounter = sharedPreferences.getInt("splashcounter", 0)
        val newCounter = splashCounter + 1
        val editor = sharedPreferences.edit()
        activity?.let {
            if (it is MainActivity) {
                when (newCounter) {
                    1 -> {
                        it.logEvent("first_time_user_splash")
                    }

                    2 -> {
                        it.logEvent("second_time_user_splash")
                    }

                    3 -> {
                        it.logEvent("third_time_user_splash")
                    }

                    else -> {
                        it.logEvent("normal_user_splash")
                    }
                }
            }
        }
        // The new count is saved even when the host is not MainActivity and no event was logged.
        // apply() writes asynchronously.
        editor.putInt("splashcounter", newCounter)
        editor.apply()
    }

    /**
     * Registers a repeating RTC_WAKEUP broadcast to ThreeHourReceiver that first fires three hours
     * from now and then every three hours. It is called from every onCreateView, so it first
     * probes with FLAG_NO_CREATE and returns if a matching PendingIntent exists. The probe and the
     * creation use the same request code and target component, which is what lets the probe find
     * the earlier one.
     */
    private fun scheduleThreeHourAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ThreeHourReceiver::class.java).apply {
            putExtra(
                Constant.THREE_HOUR_ALARM_REQUEST_NAME,
                Constant.THREE_HOUR_ALARM_REQUEST_CODE
            )
        }
        // Check if the alarm already exists
        val alarmExists =  PendingIntent.getBroadcast(
            context,
            Constant.THREE_HOUR_ALARM_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) != null
        if (alarmExists) {
            return
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            Constant.THREE_HOUR_ALARM_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Three hours ahead of now, for example 14:00 gives 17:00. Calendar.add rolls the date, so
        // 22:30 gives 01:30 on the next day.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, 3)
        }
        // Pushes the trigger one day later only when the computed time is already in the past.
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }
        // The interval is 3 × 60 × 60 × 1000 = 10,800,000 ms. Since API 19 setRepeating is
        // inexact, so the actual fire times may drift.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            3 * 60 * 60 * 1000L,
            pendingIntent
        )
    }

    /**
     * Sets the step delay, preloads ads according to firstTime, legacy state and isAdLoaded,
     * launches the progress loop, then clears the CastManager callback and, with remote config on,
     * calls initCast. lifecycleScope uses Dispatchers.Main.immediate, so on the main thread the
     * loop runs up to its first delay before the initCast block is reached.
     */
    private fun startFragment() {
        // With 8 ms per step the bar fills in roughly 100 × 8 = 800 ms.
        if (!RemoteConfig.accessor.isRemoteConfigEnabled() || BillingHelper.instance.isPremium()) {
            delayTime = 8
        }


        activity?.let { activity ->
            if (activity is MainActivity) {
                val sharedPreferences =
                    activity.getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
                val isFirstTime = sharedPreferences.getBoolean("firstTime", true)
                Log.d("LocaleDebug", "navigateAccordingly:  $isFirstTime")
                if (RemoteConfig.accessor.isRemoteConfigEnabled()) {

                    // On a first run, legacy users get the onboarding ad preloaded unless it
                    // already is. On later runs with an ad loaded, non-premium users get the
                    // full-screen onboarding ad preloaded when it is enabled. On later runs
                    // without one, non-legacy users have the home ad cleared and preloaded again.
                    if (isFirstTime) {
                        if (preferences.isLegacy()) {
                            if (!RemoteConfig.accessor.isOnboardingAdPreloaded()) {
                                NativeAdManager.instance.preloadOnboardingAd(
                                    activity, RemoteConfig.accessor.getOnboardingAdId(), "onboarding"
                                )
                            }

                        }
                    } else {

                        if (RemoteConfig.accessor.isAdLoaded()) {
                            Log.i("MY_AD_TAG", "startFragment:${preferences.isLegacy()} ")
                            if (!BillingHelper.instance.isPremium()) {
                                activity?.let { activity ->
                                    if (activity is MainActivity) {
                                        if (RemoteConfig.accessor.isFullScreenAdEnabled()) {
                                            if (RemoteConfig.accessor.isAdLoaded()) {
                                                NativeAdManager.instance.preloadFullScreenOnboardingAd(
                                                    activity,
                                                    getString(R.string.setting),
                                                    ""
                                                )

                                            }
                                        }
                                    }
                                }

                            }
                        } else if (!RemoteConfig.accessor.isAdLoaded()) {
                            if (!preferences.isLegacy()) {
                                val nativeAdManager = NativeAdManager.instance
                                nativeAdManager.clearHomeAd()
                                nativeAdManager.preloadHomeAd(
                                    activity,
                                    RemoteConfig.accessor.getHomeAdId(),
                                    "home"
                                )
                            }
                        }
                    }
                }
            }
        }


        // Bound to lifecycleScope, so it is cancelled when the fragment is destroyed but keeps
        // running across stop and start. The while loop runs only when the host is MainActivity.
        lifecycleScope.launch {
            if (activity is MainActivity) {
                // Loops until the counter equals 100. While paused, the counter is not
                // incremented, so the loop keeps waiting one delay at a time instead of ending.
                while (viewModel.getLongCounter() != 100) {
                    val progress = viewModel.getLongCounter()
                    binding.progressBar.setProgress(progress, true)


                    // Once currentRoute() is non-null, delayTime stays at 15 ms for the rest of
                    // this loop, because nothing in the loop raises it again.
                    if (CastManager.instance.currentRoute() != null) {
                        delayTime = 15
                    }
                    delay(delayTime)

                    if (isResumed) {
                        viewModel.incrementCounter()
                    }
                    withContext(Dispatchers.Main) {


                        // Texts change only when the counter lands exactly on 30, 55 or 80 after
                        // an increment, so a step skipped while paused does not miss them.
                        when (viewModel.getLongCounter()) {
                            30 -> binding.connect.setText(R.string.looking_text)
                            55 -> binding.connect.setText(R.string.almost_done)
                            80 -> binding.connect.setText(R.string.last_step)
                        }
                    }

                }

            }

            // At the end of the progress: the us region shows 100, waits one second and navigates.
            // Otherwise, with remote config on, CastManager.connect decides when to navigate
            // through its listener. With remote config off, navigation follows after half a
            // second.
            if (viewModel.getLongCounter() >= 100 && isResumed) {

                if (countryCode == "us") {
                    Constant.countryCode = "us"
                    binding.progressBar.setProgress(100, false)
                    delay(1000L)
                    navigateAccordingly()
                }

                else {
                    activity?.let {
                        if (it is MainActivity) {
                            if (RemoteConfig.accessor.isRemoteConfigEnabled()) {
                                // In this branch the listener is the only immediate path to
                                // navigation: onStopped navigates at once, and onConnected fills
                                // the bar and navigates one second later. If neither fires,
                                // navigation waits for onResume, which sees the counter at 100.
                                CastManager.instance.connect(
                                    it, RemoteConfig.accessor.getSplashAdId(), true, false, "splash",
                                    object : CastManager.Listener {
                                        override fun onStopped() {
                                            super.onStopped()
                                            navigateAccordingly()

                                        }

                                        override fun onConnected() {
                                            binding.progressBar.setProgress(100, true)
                                            CoroutineScope(Dispatchers.Main).launch {
                                                delay(1000L)
                                                navigateAccordingly()

                                            }


                                        }

                                    })
                            } else {

                                binding.progressBar.setProgress(100, false)
                                delay(500L)
                                navigateAccordingly()
                            }


                        }
                    }
                }
            }
        }


        // Runs right after the launch call returns, not after the loop ends. The callback is
        // cleared before initCast is given its own arguments.
        activity?.let {
            if (it is MainActivity) {
                CastManager.instance.apply {
                    setCallback(null)
                    if (RemoteConfig.accessor.isRemoteConfigEnabled()) {
                        initCast(
                            it,
                            RemoteConfig.accessor.getSplashNativeAdId(),
                            "splash_fragment",
                            null
                        )

                    }
                }

            }
        }
    }

    /**
     * Handles shortcut extras first, then records isCastSupported, starts the remote config fetch,
     * styles the bar and handles the isOnBoarding and settings extras. Otherwise it prepares
     * CastManager and inflates a splash stub. Each early return skips every step after it, so
     * shortcut launches do not start the fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SPLASH_FRAGMENT -- > onCreate: ")

        activity?.let { activity ->
            if (activity.intent != null) {
                // open_fragment is removed after use, so a later onCreate with the same activity
                // intent takes the normal path.
                val fragmentToOpen =
                    activity.intent?.getStringExtra("open_fragment")

                if (fragmentToOpen != null) {
                    if (fragmentToOpen == "feedback_fragment_open") {

                        activity.let {
                            if (it is MainActivity) {
                                it.logClickEvent("shortcut_bug_click")
                            }
                        }
                        // Both shortcuts go to the no-network destination; they differ only in the
                        // logged click event and the boolean argument passed along.
                        findNavController().navigate(
                            R.id.actionSplash_to_noNetwork, bundleOf(
                                "move_to_feedback_fragment_from_home" to true
                            )
                        )

                        activity.intent?.removeExtra("open_fragment")
                        return
                    } else if (fragmentToOpen == "main_fragment_open") {
                        activity.let {
                            if (it is MainActivity) {
                                it.logClickEvent("shortcut_dont_remove_click")
                            }
                        }
                        findNavController().navigate(
                            R.id.actionSplash_to_noNetwork, bundleOf(
                                "move_to_home_fragment" to true
                            )
                        )

                        activity.intent?.removeExtra("open_fragment")
                        return
                    }

                }
            }
        }

        activity?.let {
            if (it is MainActivity) {
                isNetworkAvailable = CastManager.instance.isCastSupported(it)
            }
        }


        val sharedPreferences = (requireActivity().getSharedPreferences(
            Constant.SHARED_PREFERENCE,
            Context.MODE_PRIVATE
        ))
        val isFirstTime = sharedPreferences.getBoolean("firstTime", true)
        Log.d("LocaleDebug", "navigateAccordingly2:  $isFirstTime")

        HomeFragment.setSearchText(false)

        // The fetch is launched without being awaited, so the isRemoteConfigEnabled reads below
        // can still reflect the state from before it completes.
        CoroutineScope(Dispatchers.Default).launch {
            RemoteConfig().fetchRemoteConfig()

        }
        // When remote config is off at this point, the bar is shown indeterminate and tinted
        // green. onStart turns indeterminate off just before startFragment begins the counted
        // progress.
        if (!RemoteConfig.accessor.isRemoteConfigEnabled()) {
            binding.progressBar.isIndeterminate = true
            val colorOfProgressbar = requireContext().getColor(R.color.greenColor)
            binding.progressBar.indeterminateDrawable?.setColorFilter(
                colorOfProgressbar,
                PorterDuff.Mode.SRC_IN
            )

            binding.progressBar.progressDrawable?.setColorFilter(
                colorOfProgressbar,
                PorterDuff.Mode.SRC_IN
            )

            binding.progressBar.setIndicatorColor()
        }

        Log.d(
            "SPLASH_FRAGMENT",
            "onCreate: Intent Value  : " + activity?.intent?.getBooleanExtra(
                "isOnBoarding",
                false
            )
        )
        binding.apply {
            Log.d(
                "SPLASH_FRAGMENT",
                "onCreate: Remote Config : ${RemoteConfig.accessor.isRemoteConfigEnabled()} && Network available : ${
                    CastManager.instance.isCastSupported(
                        requireContext()
                    )
                }"
            )
            Log.d("track_issue", "Splash Fragment -> on create called  ")

            activity?.let { activity ->
                (activity as? MainActivity)?.let { mainActivity ->
                    mainActivity.logScreenView("splash_fragment")
                    // isOnBoarding is reset on the activity intent, so a later onCreate with the
                    // same intent does not take this path again.
                    if (mainActivity.intent.getBooleanExtra("isOnBoarding", false)) {
                        mainActivity.intent.putExtra("isOnBoarding", false)
                        Log.i("PARAM_TAG", "onCreate: true ")
                        // With remote config on and the destination still splash, legacy users are
                        // marked non-legacy and sent to language three. Others start the session
                        // and go home or to no-network. Every isOnBoarding path returns, skipping
                        // CastManager.prepare and the stub inflation.
                        if (RemoteConfig.accessor.isRemoteConfigEnabled()) {
                            if (findNavController().currentDestination?.id == R.id.splashFragment) {

                                if (preferences.isLegacy()) {
                                    preferences.setLegacy(false)
                                    findNavController().navigate(R.id.actionSplashToLanguageThree)
                                } else {
                                    RemoteApplication.sessionManager?.startSession()
                                    if (RemoteConfig.accessor.isRemoteConfigEnabled() && CastManager.instance.isCastSupported(
                                            activity
                                        )
                                    ) {
                                        findNavController().navigate(R.id.goto_homefragment)
                                    } else {
                                        PairingPreferences.instance.setPaired(false)
                                        findNavController().navigate(R.id.actionSplash_to_noNetwork)
                                    }

                                }
                                return
                            }
                        }

                        Log.d(
                            "SPLASH_FRAGMENT",
                            "onCreate: Remote Config : ${RemoteConfig.accessor.isRemoteConfigEnabled()} && Network available : ${
                                CastManager.instance.isCastSupported(
                                    requireContext()
                                )
                            }"
                        )
                        return
                    }

                    // Unlike open_fragment and isOnBoarding, the settings extra is left on the
                    // intent.
                    if (mainActivity.intent.getBooleanExtra("settings", false)) {
                        Log.i("PARAM_TAG", "onCreate: ")
                        findNavController().navigate(R.id.actionSplash_to_noNetwork)
                        return
                    }

                }

            }
            CastManager.instance.prepare()
            val sharedPreferences = requireContext().getSharedPreferences(
                Constant.SHARED_PREFERENCE,
                Context.MODE_PRIVATE
            )

            // Inflates one of four stubs: the theme preference picks dark or light. The first pair
            // is used when remote config is on, and darkSplash or lightSplash when it is off.
            val isDarkTheme = sharedPreferences.getBoolean(Constant.THEME, false)
            if (RemoteConfig.accessor.isRemoteConfigEnabled()) {
                if (isDarkTheme) binding.splashScreenAdInflateViewTwo.inflate()
                else binding.smallNativeAdInflateViewTwo.inflate()
            } else {
                if (isDarkTheme) binding.darkSplash.inflate()
                else binding.lightSplash.inflate()
            }
        }
    }


    /**
     * Schedules the three-hour alarm on each view creation; scheduleThreeHourAlarm itself returns
     * early if the alarm already exists. It also lets the window draw beyond screen limits until
     * onDestroyView clears that flag.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SPLASH_FRAGMENT -- > onCreateView: ")
        scheduleThreeHourAlarm(requireContext())
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SPLASH_FRAGMENT -- > onDestroyView: ")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Clearing isResumed freezes the counter. The loop keeps waiting in delay steps until onResume
     * sets the flag again.
     */
    override fun onPause() {
        super.onPause()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SPLASH_FRAGMENT -- > onPause: ")
        activity?.let {
            if (it is MainActivity) {
                it.logEvent("splash_on_pause")
            }
        }
        isResumed = false
    }

    /**
     * Clears navigationInProgress and navigates right away if the bar or the counter already
     * reached 100. This covers a loop that ended while paused and a return to a screen whose
     * navigation had already been attempted.
     */
    override fun onResume() {
        super.onResume()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SPLASH_FRAGMENT -- > onResume: ")
        activity?.let {
            if (it is MainActivity) {
                it.logEvent("splash_on_resume")
            }
        }
        Log.d(
            "SplashR",
            "onResume: " + viewModel.getLongCounter() + "+" + isResumed + " + " + binding.progressBar.progress
        )
        isResumed = true
        navigationInProgress = false
        if (binding.progressBar.progress == 100 || viewModel.getLongCounter() >= 100) {
            if (isResumed) {
                navigateAccordingly()
            }
        }
    }

    /**
     * Counts and logs the splash on every start, then runs the guarded setup once. When
     * isCastSupported is true, progress starts only after RemoteConfig reports initialized or
     * failed and consent gathering calls back. Both outcomes end the same way. Otherwise progress
     * starts at once with a 5 ms step.
     */
    override fun onStart() {
        super.onStart()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "SPLASH_FRAGMENT -- > onStart: ")
        incrementSplashCounter()

        MainActivity.setLoading(false)
        AdSessionManager.setSplashShown(true)

        // The progress loop keeps running in lifecycleScope across stop and start, so it is begun
        // only once per fragment instance.
        if (progressStarted) return
        progressStarted = true

        activity?.let { activity ->

            if (CastManager.instance.isCastSupported(activity)) {
                RemoteConfig.accessor.whenInitialized(object : RemoteConfigListener {
                    override fun onRemoteConfigInitialized() {
                        Log.i("REMOTE_CONFIG_TAG", "onRemoteConfigInitialized: Remote config is initialized")
                        // The consent error is only logged; startFragment runs whether consent
                        // gathering succeeded or failed.
                        ConsentManager.getInstance(activity).gatherConsent(activity, { error ->
                            binding.progressBar.isIndeterminate = false
                            startFragment()
                            Log.i("CMP", "onViewCreated: Error is ${error?.message}")
                        })
                    }

                    override fun onRemoteConfigInitializationFailed() {
                        Log.i("REMOTE_CONFIG_TAG", "onRemoteConfigInitialized: Remote config is failed to initialized")
                        ConsentManager.getInstance(activity).gatherConsent(activity, { error ->
                            binding.progressBar.isIndeterminate = false
                            startFragment()
                            Log.i("CMP", "onViewCreated: Error is ${error?.message}")
                        })
                    }
                })
            } else {
                Log.i("REMOTE_CONFIG_TAG", "onRemoteConfigInitialized: inside else block")
                binding.progressBar.isIndeterminate = false
                delayTime = 5
                startFragment()
            }
        }

    }

    /**
     * Resets only the visible bar to 0. The counter in viewModel is untouched, so the loop's next
     * step sets the bar back to the counter's value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.setProgress(0, true)
        Log.d("track_issue", "Splash Fragment -> on view_created called  ")
    }
}
