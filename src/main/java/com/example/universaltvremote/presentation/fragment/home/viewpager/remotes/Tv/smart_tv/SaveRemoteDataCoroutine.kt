package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv

import android.content.Context
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import kotlin.jvm.internal.Ref
import utils.PairingPreferences

// Suspend function that saves remote data into the database
suspend fun saveRemoteData(context: Context, remote: Ref.ObjectRef<Remote_data>) {
    // Create a database controller instance
    val dbController = RemoteDbController(context)

    // Insert the remote data into the database
    dbController.insert(remote.element)

    // Fetch the latest data back from the database and hand it to PairingPreferences
    PairingPreferences.setRemoteData(
        RemoteDbController(context).getLatestData()
    )

    // Mark that the remote data has been saved
    PairingPreferences.setSaved(true)
}
