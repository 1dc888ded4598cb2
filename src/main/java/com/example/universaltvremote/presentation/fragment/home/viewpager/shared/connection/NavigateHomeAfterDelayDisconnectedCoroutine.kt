/*
 * Shows MainActivity's progress dialog, then after 500 ms navigates to ViewIds.E3.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import androidx.navigation.fragment.findNavController
import com.example.universaltvremote.presentation.activity.MainActivity
import kotlinx.coroutines.delay
import app.resources.ViewIds

internal suspend fun navigateHomeAfterDelayDisconnected(fragment: RemoteConnectionsFragment) {
    // A fragment without an activity returns at once, and a host other than MainActivity skips
    // every step below.
    val activity = fragment.activity ?: return
    if (activity is MainActivity) {
        activity.showProgressDialog()
        delay(500)
        fragment.findNavController().navigate(ViewIds.E3)
    }
}
