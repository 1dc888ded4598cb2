/*
 * Contract for Remote_data: a Flow of all TV remotes, and batch deletion that returns no result.
 */
package com.example.universaltvremote.data.repository

import com.example.universaltvremote.data.local.database.Remote_data
import kotlinx.coroutines.flow.Flow

interface RemoteFragmentRepository {
    fun getAllTvRemotes () : Flow<List<Remote_data>>
    fun deleteRemotes (remotes : List<Remote_data>)
}
