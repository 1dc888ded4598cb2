/*
 * Runs the settings screen: it shows the saved app language, opens the language, FAQ and
 * how-to-use screens, shares and rates the app, and switches between light and dark themes. The
 * saved language code is read from a file, turned back into a display name by its position in a
 * local map, and shown in the binding. Every click sends an analytics event only when the host
 * activity is MainActivity. Going back first passes through CastManager's interstitial flow, and
 * navigation happens only in its confirm or dismiss callbacks. A theme change saves a boolean
 * preference and restarts MainActivity.
 */
package com.example.universaltvremote.presentation.fragment.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.DualButtonBinding
import databinding.SettingsBinding
import com.example.universaltvremote.R
import ads.CastManager
import ads.RemoteConfig
import callback.HowToUseCallback
import com.example.universaltvremote.core.RemoteApplication
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.ClickDebouncer.safeClickListener
import util.LanguageFileStore

class SettingsFragment : Fragment() {
    /**
     * Inflated once, on first access, and kept for the life of the fragment instance, so each call
     * to onCreateView returns the same root view.
     */
    val binding by lazy {
        SettingsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("FRAGMENT_LIFE_CYCLE_TAG","SETTINGS_FRAGMENT -- > onCreateView: ")
        // Maps display names to language codes; mapOf keeps insertion order, which the lookup
        // below relies on, because the index of a code in the values picks the name at the same
        // index in the keys.
        val languageMap = mapOf(
            "English" to "en",
            "Arabic" to "ar",
            "Bengali" to "bn",
            "Chinese" to "zh",
            "Dutch" to "nl",
            "French" to "fr",
            "German" to "de",
            "Hindi" to "hi",
            "Indonesian" to "in",
            "Italian" to "it",
            "Japanese" to "ja",
            "Korean" to "ko",
            "Malay" to "ms",
            "Persian" to "fa",
            "Filipino" to "fil",
            "Polish" to "pl",
            "Portuguese" to "pt",
            "Russian" to "ru",
            "Spanish" to "es",
            "Swedish" to "sv",
            "Tamil" to "ta",
            "Thai" to "th",
            "Turkish" to "tr",
            "Ukrainian" to "uk",
            "Urdu" to "ur",
            "Vietnamese" to "vi",

        )


        // Reads the stored language code from the file lang.txt through LanguageFileStore.
        val savedLanguage = LanguageFileStore(requireContext(), "lang.txt").read()
        // Trimming strips surrounding spaces and line breaks, so a stored "fr" followed by a
        // newline still matches "fr".
        val languagecode = savedLanguage.trim().toString()
        Log.d("Language", "settings: $languagecode")
        // A saved code that is not one of the map values gives -1, which shows English.
        if (languagecode != "en") {
            // Show the display name that belongs to the saved language code
            val index = languageMap.values.indexOf(languagecode)
            // For example, "ja" sits at index 10 of the values, and keys.elementAt(10) is
            // "Japanese"; "fr" gives index 5, which is "French".
            binding.languageText.text = if (index >= 0) languageMap.keys.elementAt(index) else "English"
        } else {
            binding.languageText.text = "English"
        }
        // The click is debounced, and it logs before navigating with the shared nav options from
        // Constant.
        binding.selectLanguage.safeClickListener() {
            val currentActivity = this.activity
            // Other hosts, or a detached fragment with no activity, skip the event silently, and
            // the navigation still runs.
            if (currentActivity != null && currentActivity is MainActivity) {
                currentActivity.logEvent("settings_language_clicked")
            }
            findNavController().navigate(R.id.action_settings_fragment_to_language_fragment, null, Constant.myNavOptions)

        }
        return binding.root
    }

    /**
     * Logs the pause both to Logcat and, when hosted by MainActivity, as an analytics event.
     */
    override fun onPause() {
        super.onPause()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG","SETTINGS_FRAGMENT -- > onPause: ")
        val currentActivity = this.activity
        if (currentActivity != null && currentActivity is MainActivity) {
            currentActivity.logEvent("settings_on_pause")
        }
    }

    /**
     * Mirrors onPause with a resume event.
     */
    override fun onResume() {
        super.onResume()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG","SETTINGS_FRAGMENT -- > onResume: ")
        val currentActivity = this.activity
        if (currentActivity != null && currentActivity is MainActivity) {
            currentActivity.logEvent("settings_on_resume")
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG","SETTINGS_FRAGMENT -- > onViewCreated: ")
        // Sets the shared RemoteApplication.initialized flag to true each time this view is
        // created.
        RemoteApplication.initialized = true
        binding.faq.safeClickListener {
            findNavController().navigate(R.id.faqFragment)
        }

        // Records the screen view and a created event once per view creation, not on each resume.
        val currentActivity = this.activity
        if (currentActivity != null && currentActivity is MainActivity) {
            currentActivity.logScreenView("settings_fragment")
            currentActivity.logEvent("settings_screen_created")
        }

        binding.howToUse.safeClickListener {
            val currentActivity = this.activity
            if (currentActivity != null && currentActivity is MainActivity) {
                currentActivity.logEvent("settings_how_to_use")
                // The callback passed to the bottom sheet does nothing when the sheet is
                // dismissed.
                currentActivity.showVideoBottomSheet(object : HowToUseCallback {
                    override fun onHowToUseDismissed() {

                    }
                })
            }
        }

        binding.shareapp.safeClickListener {
            val currentActivity = this.activity
            if (currentActivity != null) {
                if (currentActivity is MainActivity) {
                    currentActivity.logEvent("settings_share_app")
                    // Builds a plain-text share intent whose message ends with the store listing
                    // link for this app's package name.
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "Control your Devices using: https://play.google.com/store/apps/details?id=" + currentActivity.packageName
                        )
                        type = "text/plain"
                    }
                    startActivity(sendIntent)
                }
            }
        }

        // This listener is not debounced, and each click inflates a new layout and creates a new
        // bottom sheet dialog.
        binding.rateUs.setOnClickListener {
            val dualButtonBinding = DualButtonBinding.inflate(layoutInflater)

            val rateUsBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.DialogStyle)
            rateUsBottomSheetDialog.setContentView(dualButtonBinding.root)

            val currentActivity = this.activity
            if (currentActivity != null && currentActivity is MainActivity) {
                currentActivity.logEvent("settings_rate_us_clicked")
            }

            // Handle button clicks within the bottom sheet
            dualButtonBinding.buttonOne.setOnClickListener {
                val currentActivity = this.activity
                if (currentActivity != null && currentActivity is MainActivity) {
                    currentActivity.logEvent("settings_rate_us_dialog_rate_clicked")
                }
                val playStoreIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${requireActivity().packageName}"))

                // The market URI needs a store app to handle it; if none is installed,
                // ActivityNotFoundException sends the user to the web listing instead.
                try {
                    startActivity(playStoreIntent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=${requireActivity().packageName}")
                        )
                    )
                }
                // The activity is read again after the launch, because starting the store can
                // change the fragment's state.
                val activityAfterLaunch = this.activity
                if (activityAfterLaunch != null && activityAfterLaunch is MainActivity) {
                    activityAfterLaunch.onEmptyEvent("rateus_cancel_clicked")
                }
                // The sheet is closed after the store opens, so it is gone when the user comes
                // back.
                rateUsBottomSheetDialog.dismiss()
            }

            // The close image and the second button only dismiss the sheet and log nothing.
            dualButtonBinding.imageTwo.setOnClickListener {
                rateUsBottomSheetDialog.dismiss()
            }

            dualButtonBinding.buttonTwo.setOnClickListener {
                rateUsBottomSheetDialog.dismiss()
            }
            rateUsBottomSheetDialog.show()
        }

        binding.back.safeClickListener {
            // Navigation waits for the listener: onBackConfirmed and onBackDismissed both log and
            // navigate up, while onBackDenied only calls super, so the user stays on this screen.
            CastManager.showInterstitialAd(
                requireActivity(),
                RemoteConfig.remoteConfigFetched,
                true,
                false,
                "settings",
                object : CastManager.Listener {
                    override fun onBackDenied() {
                        super.onBackDenied()
                    }

                    override fun onBackConfirmed() {
                        super.onBackConfirmed()
                        val currentActivity = this@SettingsFragment.activity
                        if (currentActivity != null && currentActivity is MainActivity) {
                            currentActivity.logEvent("settings_screen_back")
                        }
                        findNavController().navigateUp()
                    }


                    override fun onBackDismissed() {
                        val currentActivity = this@SettingsFragment.activity
                        if (currentActivity != null && currentActivity is MainActivity) {
                            currentActivity.logEvent("settings_screen_back")
                        }
                        findNavController().navigateUp()
                    }
                })

        }

        // The stored theme flag defaults to false, which means light. It is applied to the switch
        // before the listener is attached, so setting the initial state does not trigger a
        // restart.
        val prefs = requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val theme = prefs.getBoolean(Constant.THEME, false)

        binding.themeSwitch.isChecked = theme
        // Any toggle saves the new choice and restarts MainActivity. Only turning dark mode on is
        // logged.
        binding.themeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            try {
                if (isChecked) {
                    // Switch is ON
                    val currentActivity = this.activity
                    if (currentActivity != null && currentActivity is MainActivity) {
                        currentActivity.logEvent("settings_dark_mode_on")
                    }
                    // setDefaultNightMode changes the night mode for the whole app, not just this
                    // fragment.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    saveThemePreference(true)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    saveThemePreference(false)
                }
                // Restart the main screen so the new theme is applied
                val currentActivity = this.activity
                // The activity is finished and a fresh MainActivity is started with the extra
                // "settings" set to true, so the new theme is applied from a clean start.
                if (currentActivity != null) {
                    currentActivity.finish()
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("settings", true)
                    startActivity(intent)
                }

            } catch (e: Exception) {
                Log.d("Error", "Error  ${e.message}")
            }

        }

    }

    /**
     * Writes to the same preference file and key that onViewCreated reads; apply updates the
     * in-memory value at once and writes to disk in the background.
     */
    fun saveThemePreference(isDarkTheme: Boolean) {
        val sharedPreferences =
            requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(Constant.THEME, isDarkTheme)
        editor.apply()
    }

    companion object

}
