/*
 * Holds the language picker's state in three maps keyed by the same language names: a drawable and
 * display label, a 0/1 selection flag, and a short code. loadLanguageFromFile reads a saved code
 * from lang.txt, turns it back into a name by its position among the languageCodes values, and
 * passes that name to selectLanguage. selectLanguage clears every flag and then sets the given
 * name to 1, adding the name as a new key if it is absent. selectedLanguage and the flags are
 * changed together only there, so they stay in step as long as callers go through it.
 */
package com.example.universaltvremote.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.resources.DrawableRes
import com.example.universaltvremote.data.local.constants.Constant
import util.LanguageFileStore

class LanguagesViewModel( appcontext: Context) : ViewModel() {
    private var context:Context = appcontext
    /**
     * Starts as "English" to match the English flag of 1 below; only selectLanguage changes it,
     * because the setter is private.
     */
    var selectedLanguage: String = "English"
        private set
    /**
     * Returns the same mutable map as languageSelection, so writes through either name are shared.
     * Being a getter, it does not read languageSelection before that property is initialized
     * further down.
     */
    val languages get() = languageSelection

    // Define a map with language names and their image resources and labels
    val languageLabels = mapOf(
        "English" to listOf(DrawableRes.english, "English"),
        "Indonesian" to listOf(DrawableRes.indonesian, "Indonesian"),
        "Portuguese" to listOf(DrawableRes.portuguese, "Portuguese (Português)"),
        "French" to listOf(DrawableRes.french, "French (Français)"),
        "Spanish" to listOf(DrawableRes.spanish, "Spanish"),
        "Arabic" to listOf(DrawableRes.arabic, "Arabic (العربية)"),
        "German" to listOf(DrawableRes.german, "German (Deutsch)"),
        "Korean" to listOf(DrawableRes.korean, "Korean"),
        "Japanese" to listOf(DrawableRes.japanese, "Japanese"),
        "Italian" to listOf(DrawableRes.italian, "Italian"),
        "Persian" to listOf(DrawableRes.persian, "Persian"),
        "Polish" to listOf(DrawableRes.polish, "Polish"),
        "Russian" to listOf(DrawableRes.russian, "Russian (Русский)"),
        "Turkish" to listOf(DrawableRes.turkish, "Turkish (Türkçe)"),
        "Hindi" to listOf(DrawableRes.hindi, "Hindi (हिंदी)"),
        "Bengali" to listOf(DrawableRes.bengali, "Bengali"),
        "Chinese" to listOf(DrawableRes.chinese, "Chinese"),
        "Dutch" to listOf(DrawableRes.dutch, "Dutch"),
        "Malay" to listOf(DrawableRes.malay, "Malay"),
        "Tamil" to listOf(DrawableRes.hindi, "Tamil"), // Same resource as Hindi
        "Thai" to listOf(DrawableRes.thai, "Thai"),
        "Urdu" to listOf(DrawableRes.urdu, "Urdu")
    )

    // Create a map to keep track of the selection status (0 = not selected, 1 = selected)
    val languageSelection = mutableMapOf(
        "English" to 1,
        "Indonesian" to 0,
        "Portuguese" to 0,
        "French" to 0,
        "Spanish" to 0,
        "Arabic" to 0,
        "German" to 0,
        "Korean" to 0,
        "Japanese" to 0,
        "Italian" to 0,
        "Persian" to 0,
        "Polish" to 0,
        "Russian" to 0,
        "Turkish" to 0,
        "Hindi" to 0,
        "Bengali" to 0,
        "Chinese" to 0,
        "Dutch" to 0,
        "Malay" to 0,
        "Tamil" to 0,
        "Thai" to 0,
        "Urdu" to 0
    )

    // Map to store language short codes
    val languageCodes = mapOf(
        "English" to "en",
        "Indonesian" to "in",
        "Portuguese" to "pt",
        "French" to "fr",
        "Spanish" to "es",
        "Arabic" to "ar",
        "German" to "de",
        "Korean" to "ko",
        "Japanese" to "ja",
        "Italian" to "it",
        "Persian" to "fa",
        "Polish" to "pl",
        "Russian" to "ru",
        "Turkish" to "tr",
        "Hindi" to "hi",
        "Bengali" to "bn",
        "Chinese" to "zh",
        "Dutch" to "nl",
        "Malay" to "ms",
        "Tamil" to "ta",
        "Thai" to "th",
        "Urdu" to "ur"
    )

    /**
     * For example, a file holding "fr" followed by a newline trims to "fr", which sits at index 3
     * among the languageCodes values, so keys.elementAt(3) gives "French". This works because
     * mapOf keeps insertion order, so keys and values line up by index.
     */
    fun loadLanguageFromFile(context: Context) {
        val fileStore = LanguageFileStore(context, "lang.txt")
        val lang = fileStore.readText().trim().toString()

        if(lang != "en"){
           // A code not found in languageCodes gives -1, which falls back to English.
           val index = languageCodes.values.indexOf(lang)
            selectLanguage(if (index >= 0) languageCodes.keys.elementAt(index) else "English")
        }else
            selectLanguage("English")
    }

    /**
     * Sets "firstTime" to false in the preference file named by Constant.SHARED_PREFERENCE, using
     * the context stored at construction. commit writes synchronously and returns a success flag,
     * which is not checked here.
     */
    fun markFirstTimeDone(context: Context){
        val extras = this.context.getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val editor = extras?.edit()
        editor?.putBoolean("firstTime",false)
        editor?.commit()
    }

    /**
     * Resets all flags first, so a previous choice never stays at 1 next to the new one.
     */
    fun selectLanguage(language: String) {
        languageSelection.keys.forEach { lang ->
            languageSelection[lang] = 0
        }
        languageSelection[language] = 1
        selectedLanguage = language
    }
}
