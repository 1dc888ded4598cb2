package app.di

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

class EntryPointHelper {

    companion object {
        // Singleton Instance of EntryPointHelper
        val instance = EntryPointHelper()

        /**
         * Passing applicationContext makes the lookup the same whichever Activity or Service calls
         * this.
         */
        @JvmStatic
        fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
            // Retrieve the entry point from the application-level component
            return EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)
        }
    }
}
