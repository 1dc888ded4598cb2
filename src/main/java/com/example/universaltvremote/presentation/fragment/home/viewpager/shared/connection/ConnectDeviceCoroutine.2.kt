/*
 * Looks up a saved remote for the chosen device and then either resumes that saved remote or
 * starts a fresh connection. The fresh-connection path depends on the device name: it may use
 * Chromecast pairing, build a Samsung or Roku connection and navigate, start
 * DeviceConnectCoroutine, or connect a Fire TV through PairingCallback. Results go into the shared
 * ConnectionManager and PairingPreferences singletons, which the remote screen reads after
 * navigation. Before navigating to the remote destination, the code checks whether it is already
 * there; if so, it goes up instead.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import app.resources.StringRes
import app.resources.ViewIds
import utils.ClickDebouncer
import factory.ConnectionKeyProvider
import utils.ConnectionManager
import utils.PairingPreferences
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.presentation.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * savedRemote1 replaces the passed savedRemote on every path. brandName1 changes only in the
 * debounced DIAL case, and only the saved-remote branch uses it, to build the connection.
 */
suspend fun connectDevice(deviceName: String, device: ConnectableDevice, savedRemote: Remote_data?, brandName: String, wifiRemoteConnectionFragment: RemoteConnectionsFragment) {
        var savedRemote1 = savedRemote
        var brandName1 = brandName
        Log.d("RemoteConnection", "Searching $deviceName  IpAddress ${device.ipAddress}")
        if (deviceName != "DIAL") {
            Log.d("FriendlyName", deviceName)
            Log.d("FriendlyName", device.ipAddress)
            savedRemote1 = RemoteDbController(wifiRemoteConnectionFragment.requireContext()).isRemoteAvailable(deviceName, device.ipAddress)
        } else {
            // When isDebounced returns true, the lookup uses "Chromecast" instead of "DIAL", so
            // the same IP can match a remote that was stored as Chromecast.
            if (!ClickDebouncer.isDebounced(device.ipAddress))
                savedRemote1 = RemoteDbController(wifiRemoteConnectionFragment.requireContext()).isRemoteAvailable(deviceName, device.ipAddress)
            else {
                savedRemote1 = RemoteDbController(wifiRemoteConnectionFragment.requireContext()).isRemoteAvailable("Chromecast", device.ipAddress)
                brandName1 = "Chromecast"
            }
        }

        // No stored match means a first-time connection, marked as unsaved.
        if (savedRemote1 == null) {
            Log.d("RemoteConnection", "Opening Not Save Remote ")
            PairingPreferences.setSavedRemote(false)
            // The raw device name is stored as the brand here; the Fire TV and Roku branches
            // overwrite it with their constants.
            PairingPreferences.setConnectedBrand(deviceName)
            Log.d("Connection", "successfullyConnected: ")
            val parent = wifiRemoteConnectionFragment.activity
            if (parent is MainActivity) parent.logEvent("available_device_selected")
            // If the fragment has no activity, or it is not a MainActivity, nothing further
            // happens after the preferences are written.
            wifiRemoteConnectionFragment.activity?.let { safeActivity ->
                if (safeActivity is MainActivity) {
                    val activityRef = safeActivity
                    ConnectionManager.ipAddress = device.ipAddress

                    if (deviceName == "DIAL") {
                        Log.d("RemoteConnection", "Dial service")
                        // This is the same isDebounced check as the lookup above, so a DIAL device
                        // that matched a Chromecast-named lookup but had no saved row goes to
                        // Chromecast pairing.
                        if (ClickDebouncer.isDebounced(device.ipAddress)) {
                            Log.d("RemoteConnection", "Dial service with chromecast ")
                            RemoteConnectionsFragment.openChromecastPairing(wifiRemoteConnectionFragment, device.ipAddress)

                        } else {
                            Log.d("DialConnection", "Making sAMSUNG cONNECTION")
                            PairingPreferences.setUseDial(false)
                            // Builds the connection with the Samsung key, then calls disconnect on
                            // it right away; this branch makes no connect call before navigating.
                            ConnectionManager.connection = wifiRemoteConnectionFragment.connectorHandler.buildConnection(Constant.SAMSUNG, device.ipAddress)

                            ConnectionManager.connection?.disconnect()

                            // Compares the current back-stack destination with the remote screen
                            // to decide between navigating forward and going up.
                            val isAlreadyAtE3 = wifiRemoteConnectionFragment.findNavController()
                                .currentBackStackEntry?.destination?.id == ViewIds.remoteDestination

                            if (!isAlreadyAtE3) {
                                activityRef.showProgressDialog()
                                wifiRemoteConnectionFragment.findNavController().navigate(ViewIds.remoteDestination)
                            } else {
                                wifiRemoteConnectionFragment.findNavController().navigateUp()
                            }

                        }
                    } else if (deviceName == "webOS TV") {
                        // The launch uses a new IO scope that is not tied to the fragment, so
                        // connectDevice returns without waiting for DeviceConnectCoroutine.
                        CoroutineScope(Dispatchers.IO).launch {
                            DeviceConnectCoroutine(wifiRemoteConnectionFragment, device, activityRef)
                        }
                    } else if (deviceName == "FireTV") {
                        PairingPreferences.setConnectedBrand(Constant.FIRE_TV)
                        Toast.makeText(
                            wifiRemoteConnectionFragment.requireContext(),
                            wifiRemoteConnectionFragment.getString(StringRes.connectingToastPrefix) + device.ipAddress,
                            Toast.LENGTH_SHORT
                        ).show()
                        ConnectionManager.connection = wifiRemoteConnectionFragment.connectorHandler.buildConnection(Constant.FIRE_TV, device.ipAddress)
                        // Unlike the Roku and Samsung branches, this one does not navigate here;
                        // the outcome is handled by PairingCallback.
                        ConnectionManager.connection?.connect(PairingCallback(wifiRemoteConnectionFragment))
                    } else if(deviceName == "Roku"){
                        PairingPreferences.setUseDial(false)
                        PairingPreferences.setConnectedBrand(Constant.ROKU)

                        ConnectionManager.connection = wifiRemoteConnectionFragment.connectorHandler.buildConnection(Constant.ROKU, device.ipAddress)


                        // This is the same already-there check as the Samsung branch: show
                        // progress and navigate, or go up.
                        val isAlreadyAtE3 = wifiRemoteConnectionFragment.findNavController()
                            .currentBackStackEntry?.destination?.id == ViewIds.remoteDestination

                        if (!isAlreadyAtE3) {
                            activityRef.showProgressDialog()
                            wifiRemoteConnectionFragment.findNavController().navigate(ViewIds.remoteDestination)
                        } else {
                            wifiRemoteConnectionFragment.findNavController().navigateUp()
                        }

                    } else {
                        // Every other name, including the empty string, falls through to
                        // Chromecast pairing.
                        Log.d("RemoteConnection", "not roku but :$deviceName ")
                        RemoteConnectionsFragment.openChromecastPairing(wifiRemoteConnectionFragment, device.ipAddress)
                    }
                }
            }
        } else {
            Log.d("RemoteConnection", "Opening Save Remote ")
            PairingPreferences.setSavedRemote(true)
            // A null brand is stored as an empty string.
            PairingPreferences.setConnectedBrand(savedRemote1.brand ?: "")
            val parent = wifiRemoteConnectionFragment.activity
            if (parent is MainActivity) parent.onEmptyEvent("wifi_remote_opened")
            // The connection comes from ConnectionKeyProvider with brandName1, which is
            // "Chromecast" when the debounced DIAL lookup matched.
            ConnectionManager.connection =  ConnectionKeyProvider(wifiRemoteConnectionFragment.requireContext()).buildConnection(brandName1, device.ipAddress)
            if (savedRemote1.brand == "FireTV") {
                ConnectionManager.setDescription(savedRemote1.description ?: "")
            } else if (savedRemote1.brand == "DIAL" || savedRemote1.brand == "Dial" || savedRemote1.brand == "dial") {
                Log.d("SamsungDesc", "deviceClicked: ${savedRemote1.description}")
                ConnectionManager.setDescription(savedRemote1.description ?: "")
            }
            // Any exception from the discovery lookup is swallowed; the device in
            // ConnectionManager is left unchanged and navigation still happens.
            try {
                val discoveryManager = DiscoveryManager.getInstance()
                ConnectionManager.setDevice(discoveryManager.getDeviceByIpAddress(savedRemote1.ip))
            } catch (_: Exception) {
            }

            // SaveRemoteCoroutine runs on its own IO scope, in parallel with the navigation below.
            CoroutineScope(Dispatchers.IO).launch {
                SaveRemoteCoroutine()
            }
            val isAlreadyAtE3 = wifiRemoteConnectionFragment.findNavController()
                .currentBackStackEntry?.destination?.id == ViewIds.remoteDestination

            // This differs from the first-time path in two ways: the activity check happens only
            // when navigating forward, and going up also calls showPremiumDialog.
            if (!isAlreadyAtE3) {
                wifiRemoteConnectionFragment.activity?.let { safeActivity ->
                    if (safeActivity is MainActivity) {
                        safeActivity.showProgressDialog()
                        wifiRemoteConnectionFragment.findNavController().navigate(ViewIds.remoteDestination)
                    }
                }
            } else {
                (wifiRemoteConnectionFragment.activity as? MainActivity)?.showPremiumDialog()
                wifiRemoteConnectionFragment.findNavController().navigateUp()
            }
        }
}
