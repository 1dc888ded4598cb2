package app.callbacks

import com.example.universaltvremote.data.local.database.Remote_data

/** Told which saved remote was chosen. */
interface RemoteCallback {
    fun onRemoteSelected(remote: Remote_data?)
}
