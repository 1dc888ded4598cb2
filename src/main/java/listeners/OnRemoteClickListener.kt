package listeners

import com.example.universaltvremote.data.local.database.Remote_data

/** Told which saved remote was tapped; null for the "add remote" entry. */
interface OnRemoteClickListener {
    fun onRemoteClick(remote_data: Remote_data?)
}
