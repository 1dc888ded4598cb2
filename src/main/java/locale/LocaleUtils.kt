package locale

import android.content.Context
import android.content.res.Configuration
import util.LanguageFileStore
import java.util.Locale

/** Applies a language to a context: the saved one (wrap) or a given code (setLocale). */
object LocaleUtils {
    const val LANGUAGE_FILE = "lang.txt"

    /** The context configured for the language saved by the language screen. */
    fun wrap(context: Context): Context {
        val code = LanguageFileStore(context, LANGUAGE_FILE).readText().trim()
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(code))
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    fun setLocale(context: Context, code: String) {
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
