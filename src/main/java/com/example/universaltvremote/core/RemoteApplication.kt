/*
 * Application entry point that, on process start, sets up pairing preferences, startup config, a
 * key file for the remote library, TV device discovery with pairing, and the ads SDK, then applies
 * the saved night-mode choice and registers the package. The ads SDK starts on an IO coroutine,
 * and its completion callback creates the shared AdSessionManager kept in the companion, so that
 * reference stays null until the callback runs. DiscoveryManager.init must come before getInstance
 * is used to set the pairing level and start scanning.
 */
package com.example.universaltvremote.core

import ads.AdSessionManager
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.core.BaseRemoteApplication
import app.resources.StringRes
import appinfo.PackageRegistry
import com.connectsdk.discovery.DiscoveryManager
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.fragment.HomeFragment
import com.google.android.gms.ads.MobileAds
import com.kunal52.AndroidRemoteContext
import config.StartupConfig
import initializer.ContextInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.PairingPreferences

class RemoteApplication: BaseRemoteApplication() {

    override fun onCreate() {
        super.onCreate()

        // Libraries Support Preference

        PairingPreferences.initialize(getString(StringRes.preference_name))
        // Clears the static search flag so each new process begins with no device search marked.
        HomeFragment.isSearchDevice = false
        ContextInitializer.initialize(this)

        StartupConfig.load()

        val androidRemoteContext = AndroidRemoteContext.getInstance()
        androidRemoteContext.createKeyFile(this)

        AdSessionManager.setAdsEnabled(true)

        // Initialize the SDK
        DiscoveryManager.init(this)

        // Set Pairing Level to ON
        DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON)

        // Start searching for devices
        DiscoveryManager.getInstance().start()

        // Initialize the Google Mobile Ads SDK on a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The callback can fire after onCreate has returned, so code reading instance or
            // sessionManager must cope with null.
            MobileAds.initialize(this@RemoteApplication) {
                instance = AdSessionManager(this@RemoteApplication)
            }
        }

        // The THEME flag defaults to false, so a fresh install with no saved choice starts in
        // light mode.
        if (getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE).getBoolean(Constant.THEME, false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        Log.d("MAIN_TAG", "onCreate: ${getPackageName()}")
        PackageRegistry.register(this, getPackageName())

    }

    companion object {
        /**
         * Assigned only in the MobileAds completion callback, and null before that callback runs.
         */
        var instance: AdSessionManager? = null
        var isInitialized2: Boolean = false

        /** The session manager the splash starts sessions on: the one MobileAds' callback made. */
        val sessionManager: AdSessionManager? get() = instance
        var initialized: Boolean = false
        /**
         * The JvmName is needed because a var named initialized already generates a
         * setInitialized(boolean) setter, and two methods with the same JVM signature would clash.
         */
        @JvmName("markInitialized") fun setInitialized(value: Boolean) { initialized = value }
    }
}
