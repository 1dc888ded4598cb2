/*
 * A process-wide single instance that keeps the toggle's listeners. init must run before
 * getInstance, and later init calls change nothing.
 */
package toggle

import android.content.Context

/** Holds the app-wide toggle's listeners; set up once with the application context. */
class ToggleManager private constructor(val context: Context) {
    private val listeners = mutableListOf<ToggleListener>()

    fun addListener(listener: ToggleListener) {
        // Adding the same listener twice keeps one entry.
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: ToggleListener) {
        listeners.remove(listener)
    }

    companion object {
        private var instance: ToggleManager? = null

        @JvmStatic
        fun init(context: Context) {
            // Stores the application context when there is one, so the singleton does not keep an
            // activity alive.
            if (instance == null) instance = ToggleManager(context.applicationContext ?: context)
        }

        /**
         * Throws IllegalStateException if init has not run yet.
         */
        @JvmStatic
        fun getInstance(): ToggleManager =
            instance ?: throw IllegalStateException("ToggleManager.init was not called")
    }
}
