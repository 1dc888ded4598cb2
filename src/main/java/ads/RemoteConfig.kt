package ads

import android.util.Log
import androidx.lifecycle.a0_2
import app.resources.MiscRes
import com.example.universaltvremote.presentation.fragment.SplashFragment
import uh.j_2
import uh.p_2

/**
 * Companion fields hold the values used until a fetch succeeds. RemoteConfigReadCallback
 * overwrites them in place, so readers see whatever was assigned last.
 */
class RemoteConfig {

    companion object {

        /**
         * Gets onRemoteConfigLoaded after every field is assigned, or onRemoteConfigFailed when
         * the fetch fails.
         */
        var remoteConfigListener: RemoteConfigListener? = null

        var showNativeAds = true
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

        val remoteConfigFetched: a0_2<Boolean> = a0_2<Boolean>(false)

        var userUsa = true
        var showBannerOnHome = true
        var remoteControlNative = 2
        var showInterstitialOnRemoteClicks = true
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
    }

    fun fetchRemoteConfig() {
        val remoteConfig: j_2 = j_2.m()

        val configSettings: p_2 =
            p_2.b_2()
                .e(3)
                .c()

        remoteConfig.y(configSettings)
        remoteConfig.A(MiscRes.remote_config_defaults)

        val readCallback = RemoteConfigReadCallback(remoteConfig)
        remoteConfig.i()
            .addOnSuccessListener { readCallback(it) }
            .addOnFailureListener {
                // The splash callback runs on failure as well as on success, so the splash goes on
                // with the companion defaults.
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
     * Copies fetched values into the companion fields in the order written. The result argument is
     * only logged.
     */
    class RemoteConfigReadCallback(private val config: j_2) :
        (Boolean?) -> Unit {

        override fun invoke(result: Boolean?) {
            with(RemoteConfig) {

                nativeLanguageAdId = config.q("native_language")
                splashInterstitialAdId = config.q("interstitial_ad_splash")
                genericInterstitialAdId = config.q("interstitial_ad_generic")
                nativeHomeAdId = config.q("native_home")

                Log.i("RemoteConfig", "$nativeLanguageAdId \n $nativeHomeAdId")


                showBannerOnHome = config.k("show_banner_on_home")
                showAvailableDevicesBigAd = config.k("show_available_devices_big_ad")
                // toInt, toLong and toFloat throw NumberFormatException on a value that doesn't
                // parse. Only remote_control_native is caught, so after any other failing key the
                // later fields keep their earlier values and the listener isn't called.
                interstitialClickCount = config.q("interstitial_ad_click").toInt()
                showInterstitialOnRemoteClicks = config.k("show_interstitial_on_remote_clicks")
                showRemoteClickInterstitialWithCapping =
                    config.k("show_remote_click_interstitial_with_capping")
                showNativeForConnectionScreen =
                    config.k("show_native_for_connection_screen")

                forceBanner = config.k("force_banner")
                showAvailableDevicesBigAd = config.k("show_available_devices_big_ad")

                onboardingCtaTextColor = config.q("onboarding_native_cta_text_color")
                onboardingCtaColor = config.q("onboarding_native_cta_color")
                onboardingCtaRound = config.q("onboarding_native_cta_round").toFloat()

                interstitialCapping = config.q("interstitial_capping").toLong()

                Log.i("RemoteConfig", "remoteConfig: $interstitialCapping")

                // Read into a local so it can be clamped before it is assigned, e.g. 10 becomes 15
                // and 30 stays 30.
                val nativeRefreshTime = config.q("native_refresh_time").toLong()

                // A remote_control_native value that doesn't parse falls back to 2, the field's
                // default.
                val remoteControlNative = try {
                    config.q("remote_control_native").toInt()
                } catch (e: Exception) {
                    2
                }
                // The local of the same name shadows the companion field, so this. is needed to
                // assign the field.
                this.remoteControlNative = remoteControlNative
                // Refresh time never goes below 15
                this.nativeRefreshTime = if (nativeRefreshTime < 15) 15 else nativeRefreshTime
                homeCtaTextColor = config.q("home_native_cta_text_color")
                homeCtaColor = config.q("home_native_cta_color")
                homeCtaRound = config.q("home_native_cta_round").toFloat()

                genericCtaTextColor = config.q("generic_native_cta_text_color")
                genericCtaColor = config.q("generic_native_cta_color")
                genericCtaRound = config.q("generic_native_cta_round").toFloat()

                remoteConfigFetched.j(true)

                Log.i("DataRead", "remoteConfig: Read $result")

                // Runs before the flags below are assigned, so anything this call reads from them
                // synchronously still holds the previous values.
                SplashFragment.onRemoteConfigFinished()

                showIntroScreens = config.k("show_intro_screens")
                userUsa = config.k("user_usa")
                showOnboardingFullscreenNative = config.k("show_onboarding_fullscreen_native")
                availableDevicesInterstitial = config.k("available_devices_interstitial")
                showOnboardingIntroScreens = config.k("show_onboarding_intro_screens")
                showPremiumAlways = config.o("show_premium_always").toInt()
                showOnboardingBannerAd = config.k("show_onboarding_banner_ad")


                Log.i("REMOTE_TAG", "banner ad -> $showOnboardingBannerAd")

                // Called last, after every field has been assigned.
                remoteConfigListener?.onRemoteConfigLoaded()
            }
        }
    }
}
