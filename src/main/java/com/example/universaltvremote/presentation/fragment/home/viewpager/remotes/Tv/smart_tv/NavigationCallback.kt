/*
 * Reacts to cast disconnects by disconnecting the current device and leaving the smart TV remote
 * screen. onAttached registers this object with CastManager.Listener, and only
 * onDisconnectedAndExit unregisters it and also calls the activity's onEmpty. Both disconnect
 * handlers use the same back navigation.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv

import android.util.Log
import androidx.navigation.fragment.NavHostFragment
import ads.CastManager
import com.example.universaltvremote.R
import com.example.universaltvremote.presentation.activity.MainActivity
import utils.ConnectionManager

class NavigationCallback(
    private val fragment: SmartTvRemoteFragment
) : CastManager.Listener {

    // Unregisters this callback, disconnects the device and leaves this screen
    override fun onDisconnectedAndExit() {
        // Remove listener, disconnect device, and navigate back
        CastManager.Listener.removeListener(this)
        Log.d("smart_remote", "onCreateView: ${NavHostFragment.findNavController(fragment).currentBackStackEntry?.destination}")
        // The device is disconnected before any navigation, whatever destination is on top.
        if (ConnectionManager.getDevice() != null) {
            ConnectionManager.getDevice()?.disconnect()
        }
        // When this remote is the top destination, it pops down to homeFragment, e.g. stack home,
        // remote becomes home; otherwise navigateUp goes up one level from whatever is on top.
        if (NavHostFragment.findNavController(fragment).currentBackStackEntry?.destination?.id == R.id.smartTvRemoteFragment) {
            val success = NavHostFragment.findNavController(fragment)
                .popBackStack(R.id.homeFragment, false)
            Log.d("NavigationUpStats", "Success = $success")
            // popBackStack returns false when homeFragment is not on the back stack, and then only
            // this screen is popped.
            if (!success) NavHostFragment.findNavController(fragment)
                .popBackStack(R.id.smartTvRemoteFragment, inclusive = true)
        } else NavHostFragment.findNavController(fragment)
            .navigateUp()
        (fragment.activity as? MainActivity)?.onEmpty()
    }

    // Disconnects the device and leaves this screen
    override fun onDisconnected() {
        Log.d("smart_remote", "onCreateView: ${NavHostFragment.findNavController(fragment).currentBackStackEntry?.destination}")
        if (ConnectionManager.getDevice() != null) {
            ConnectionManager.getDevice()?.disconnect()
        }
        // This is the same navigation as onDisconnectedAndExit, but the listener stays registered
        // and onEmpty is not called.
        if (NavHostFragment.findNavController(fragment).currentBackStackEntry?.destination?.id == R.id.smartTvRemoteFragment) {
            val success = NavHostFragment.findNavController(fragment)
                .popBackStack(R.id.homeFragment, false)
            Log.d("NavigationUpStats", "Success = $success")
            if (!success) NavHostFragment.findNavController(fragment)
                .popBackStack(R.id.smartTvRemoteFragment, inclusive = true)
        } else NavHostFragment.findNavController(fragment)
            .navigateUp()
    }

    // Registers this callback
    override fun onAttached() {
        CastManager.Listener.addListener(this)
    }
}
