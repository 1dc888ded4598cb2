/*
 * Shows MainActivity's progress dialog, waits 500 ms, then navigates to the home fragment. If the
 * activity is null or is not MainActivity, nothing happens. It must be called from a coroutine on
 * the main thread.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import androidx.navigation.fragment.findNavController
import app.resources.ViewIds
import com.example.universaltvremote.presentation.activity.MainActivity
import kotlinx.coroutines.delay

suspend fun navigateHomeAfterDelayFallback(fragment: RemoteConnectionsFragment) {
    fragment.activity.apply {
        if (this is MainActivity) {
            this.showProgressDialog()
            delay(500)
            fragment.findNavController().navigate(ViewIds.homeFragment)
        }
    }
}
