package initializer

import android.content.Context

/**
 * Holds the application context for the app-wide helpers that are reached without one
 * (PairingPreferences opens its preference file through it).
 */
object ContextInitializer {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
