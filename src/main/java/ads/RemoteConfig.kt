/*
 * Holds ad ids, ad placement flags and native ad button styles as mutable static fields with
 * built-in defaults, and fills them from Firebase Remote Config. fetchRemoteConfig sets the fetch
 * settings and resource defaults, then runs fetchAndActivate. On success, RemoteConfigReadCallback
 * copies each key into the companion fields, sets remoteConfigFetched to true, tells
 * SplashFragment and calls remoteConfigListener. On failure, only SplashFragment and the
 * listener's failure method are called, and every field keeps its current value. Most short
 * getters and properties are aliases that read the same few fields.
 */
package ads

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.resources.MiscRes
import com.example.universaltvremote.presentation.fragment.SplashFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfig {

    companion object {

        /**
         * Holds only one listener: each whenInitialized call that has to wait replaces the
         * previous one, and the listener is not cleared after it fires.
         */
        var remoteConfigListener: RemoteConfigListener? = null

        var showNativeAds = 1
        var adsEnabled = false
        var showIntroScreens = true
        var availableDevicesInterstitial = false
        var showOnboardingBannerAd = true
        var showOnboardingFullscreenNative = true
        var showOnboardingIntroScreens = false
        var showPremiumAlways = 1
        var showNativeForConnectionScreen = true

        var showAvailableDevicesBigAd = false

        var showRemoteClickInterstitialWithCapping = false

        var interstitialCapping: Long = 30

        @JvmField
        val remoteConfigFetched: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

        var userUsa = true
        var showBannerOnHome = true
        var remoteControlNative = 2
        var showInterstitialOnRemoteClicks = true
        /**
         * Filled from the interstitial_ad_click key, which is read as a string and parsed with
         * toInt.
         */
        @JvmField
        var interstitialClickCount = 15
        var forceBanner = true

        var onboardingCtaTextColor = "#FFFFFF"
        var onboardingCtaColor = "#28A745"
        var onboardingCtaRound = 0.5f

        var homeCtaTextColor = "#FFFFFF"
        var homeCtaColor = "#3E66CD"
        var homeCtaRound = 0.5f

        var genericCtaTextColor = "#FFFFFF"
        var genericCtaColor = "#3E66CD"
        var genericCtaRound = 0.5f

        var nativeLanguageAdId: String = "<NATIVE_LANGUAGE_AD_UNIT_ID>"
        var nativeHomeAdId: String = "<NATIVE_HOME_AD_UNIT_ID>"
        var splashInterstitialAdId: String = "<SPLASH_INTERSTITIAL_AD_UNIT_ID>"
        var genericInterstitialAdId: String = "<GENERIC_INTERSTITIAL_AD_UNIT_ID>"

        var nativeRefreshTime = 20L

        /** Which home pager the app shows: the four-page one when true. */
        var showFreemiumChange = true

        /** Which plan ids BillingHelper prices and buys: the monthly/yearly1 set when true. */
        var monthlyVariant = false

        val nativeCornerRadius: Float get() = homeCtaRound
        val homeNativeAdId: String get() = nativeHomeAdId
        val interstitialAdSetting: String get() = genericInterstitialAdId

        fun homeNativeAdId() = nativeHomeAdId
        fun getRemoteConfigFetched() = remoteConfigFetched
        fun getInterstitialClickCount() = interstitialClickCount
        fun isAdEnabled() = adsEnabled
        /**
         * True only when show_premium_always comes back as 0; any other number, including the
         * default 1, leaves it false.
         */
        fun isPremiumDialogDisabled() = showPremiumAlways == 0
        fun isLanguageBannerEnabled() = showOnboardingBannerAd
        fun shouldCheckCastDevices() = availableDevicesInterstitial
        /**
         * This getter and the four after it, along with adConfig below, all return the same
         * generic interstitial id.
         */
        fun languageInterstitialId() = genericInterstitialAdId
        fun getCastAdId() = genericInterstitialAdId
        fun getAdConfig() = genericInterstitialAdId
        fun getCastConfig() = genericInterstitialAdId
        fun interstitialConfig() = genericInterstitialAdId
        fun nativeAdPrimaryColor() = onboardingCtaColor
        fun nativeAdSecondaryColor() = onboardingCtaTextColor

        /** The flags and ad ids under the names the splash and billing read them by. */
        val accessor: Companion get() = this
        val remoteFlags: MutableLiveData<Boolean> get() = remoteConfigFetched
        fun isUsUser() = userUsa
        fun isUsRegion() = userUsa
        fun isMonthlyVariant() = monthlyVariant
        fun isSimpleFlowEnabled() = showIntroScreens
        /**
         * Unlike whenInitialized, this does not wait: it stays false until the read callback has
         * run.
         */
        fun isRemoteConfigEnabled() = remoteConfigFetched.value == true
        fun isFullScreenAdEnabled() = showOnboardingFullscreenNative
        /**
         * True when showNativeAds is non-zero; with the default 1 it is true.
         */
        fun isAdLoaded() = showNativeAds != 0
        /**
         * Depends on NativeAdManager already holding an onboarding ad, not on any remote value.
         */
        fun isOnboardingAdPreloaded() = NativeAdManager.onboardingAd != null
        fun getOnboardingAdId() = nativeLanguageAdId
        fun getHomeAdId() = nativeHomeAdId
        fun getSplashAdId() = splashInterstitialAdId
        fun getSplashNativeAdId() = nativeLanguageAdId
        fun adConfig() = genericInterstitialAdId

        /**
         * Calls the listener once remote config is read or has failed: at once when it was read
         * already, else through remoteConfigListener when the fetch ends.
         */
        fun whenInitialized(listener: RemoteConfigListener) {
            if (remoteConfigFetched.value == true) {
                listener.onRemoteConfigInitialized()
                return
            }
            // The wrapper maps the fetch-side callbacks onto the listener's initialized and failed
            // methods, replacing any wrapper stored earlier.
            remoteConfigListener = object : RemoteConfigListener {
                override fun onRemoteConfigLoaded() = listener.onRemoteConfigInitialized()
                override fun onRemoteConfigFailed() = listener.onRemoteConfigInitializationFailed()
            }
        }
    }

    fun fetchRemoteConfig() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3)
                .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        // The resource defaults supply values for keys the server does not send.
        remoteConfig.setDefaultsAsync(MiscRes.remote_config_defaults)

        val readCallback = RemoteConfigReadCallback(remoteConfig)
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { readCallback(it) }
            .addOnFailureListener {
                // The failure path tells the splash and leaves remoteConfigFetched false, so
                // isRemoteConfigEnabled stays false unless a later fetch succeeds.
                SplashFragment.onRemoteConfigFinished()
                Log.i("DataRead", "remoteConfig: Fail ")

                remoteConfigListener?.onRemoteConfigFailed()
            }
            .addOnCanceledListener {
                Log.i("DataRead", "remoteConfig: Cancel ")

            }
            .addOnCompleteListener {
                Log.i("DataRead", "remoteConfig: Complete ")
            }

    }

    /**
     * Implemented as a plain function type so an instance can be passed straight in as the success
     * listener. Its argument is fetchAndActivate's flag for whether new values were activated, and
     * it is only logged.
     */
    class RemoteConfigReadCallback(private val config: FirebaseRemoteConfig) :
        (Boolean?) -> Unit {

        override fun invoke(result: Boolean?) {
            // Inside with(RemoteConfig), the bare names below read and write the companion's
            // fields.
            with(RemoteConfig) {

                nativeLanguageAdId = config.getString("native_language")
                splashInterstitialAdId = config.getString("interstitial_ad_splash")
                genericInterstitialAdId = config.getString("interstitial_ad_generic")
                nativeHomeAdId = config.getString("native_home")

                Log.i("RemoteConfig", "$nativeLanguageAdId \n $nativeHomeAdId")


                showBannerOnHome = config.getBoolean("show_banner_on_home")
                showAvailableDevicesBigAd = config.getBoolean("show_available_devices_big_ad")
                // toInt, toFloat and toLong in this block throw on a non-numeric value. That ends
                // invoke early: later fields keep their old values, remoteConfigFetched stays
                // false, and no listener is called. Only remote_control_native below has a
                // fallback.
                interstitialClickCount = config.getString("interstitial_ad_click").toInt()
                showInterstitialOnRemoteClicks = config.getBoolean("show_interstitial_on_remote_clicks")
                showRemoteClickInterstitialWithCapping =
                    config.getBoolean("show_remote_click_interstitial_with_capping")
                showNativeForConnectionScreen =
                    config.getBoolean("show_native_for_connection_screen")

                forceBanner = config.getBoolean("force_banner")
                showAvailableDevicesBigAd = config.getBoolean("show_available_devices_big_ad")

                onboardingCtaTextColor = config.getString("onboarding_native_cta_text_color")
                onboardingCtaColor = config.getString("onboarding_native_cta_color")
                onboardingCtaRound = config.getString("onboarding_native_cta_round").toFloat()

                interstitialCapping = config.getString("interstitial_capping").toLong()

                Log.i("RemoteConfig", "remoteConfig: $interstitialCapping")

                // Read into a local first so the clamp below can apply: a remote 10 stores 15, and
                // a remote 30 stores 30.
                val nativeRefreshTime = config.getString("native_refresh_time").toLong()

                // A non-numeric value falls back to 2, the same as the field's default.
                val remoteControlNative = try {
                    config.getString("remote_control_native").toInt()
                } catch (e: Exception) {
                    2
                }
                // The this. prefix is needed because the local val of the same name shadows the
                // companion field.
                this.remoteControlNative = remoteControlNative
                // Refresh time never goes below 15
                this.nativeRefreshTime = if (nativeRefreshTime < 15) 15 else nativeRefreshTime
                homeCtaTextColor = config.getString("home_native_cta_text_color")
                homeCtaColor = config.getString("home_native_cta_color")
                homeCtaRound = config.getString("home_native_cta_round").toFloat()

                genericCtaTextColor = config.getString("generic_native_cta_text_color")
                genericCtaColor = config.getString("generic_native_cta_color")
                genericCtaRound = config.getString("generic_native_cta_round").toFloat()

                // Set true, and the splash is told, before the flags from show_intro_screens
                // onward are read. Code run synchronously by this setValue or by
                // onRemoteConfigFinished therefore still sees the old values of showIntroScreens,
                // userUsa and the other flags below. setValue needs the main thread, which is
                // where Task listeners added without an executor run.
                remoteConfigFetched.value = true

                Log.i("DataRead", "remoteConfig: Read $result")

                SplashFragment.onRemoteConfigFinished()

                showIntroScreens = config.getBoolean("show_intro_screens")
                userUsa = config.getBoolean("user_usa")
                showOnboardingFullscreenNative = config.getBoolean("show_onboarding_fullscreen_native")
                availableDevicesInterstitial = config.getBoolean("available_devices_interstitial")
                showOnboardingIntroScreens = config.getBoolean("show_onboarding_intro_screens")
                // Read with getLong and narrowed to Int; a value of 0 is what makes
                // isPremiumDialogDisabled true.
                showPremiumAlways = config.getLong("show_premium_always").toInt()
                showOnboardingBannerAd = config.getBoolean("show_onboarding_banner_ad")


                Log.i("REMOTE_TAG", "banner ad -> $showOnboardingBannerAd")

                // Called last, after every field is set, so the listener sees all the remote
                // values.
                remoteConfigListener?.onRemoteConfigLoaded()
            }
        }
    }
}
