// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here):
// sends nothing out of the process; keeps the events logged so a run can read them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    companion object {
        /** Every event logged in this process, oldest first. */
        @JvmField val events = mutableListOf<Pair<String, Bundle?>>()
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
