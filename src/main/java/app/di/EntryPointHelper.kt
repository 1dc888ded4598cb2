package app.di

import android.content.Context
import el.a_2
import il.a_2 as ilProvider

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
            return a_2.a(ilProvider.a(context.applicationContext), entryPoint)
        }
    }
}
