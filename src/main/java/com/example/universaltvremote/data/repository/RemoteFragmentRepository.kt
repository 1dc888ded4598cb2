package com.example.universaltvremote.data.repository

import com.example.universaltvremote.data.local.database.Remote_data
import wq.e_2

/**
 * Lists and deletes saved remotes held as Remote_data.
 */
interface RemoteFragmentRepository {
    fun getAllTvRemotes () : e_2
    fun deleteRemotes (remotes : List<Remote_data>)
}
