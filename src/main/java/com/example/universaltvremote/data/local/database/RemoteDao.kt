/*
 * Declares the saved-remote operations RemoteDbController calls; each lookup returns null when no
 * row matches, and getAllRemote is a Flow that re-emits, not a one-shot query.
 */
package com.example.universaltvremote.data.local.database

import kotlinx.coroutines.flow.Flow

/**
 * Saved remotes in Remote_data_Table. RemoteDao_Impl holds the SQL of each call.
 */
interface RemoteDao {
    fun insert(data: Remote_data)

    fun delete(data: Remote_data)

    fun update(name: String?, id: Int, location: String?)

    fun deleteByName(remoteName: String?)

    fun deleteAllRemote()

    fun getAllRemote(): Flow<List<Remote_data>>

    fun findDuplicate(remotePath: String?): Remote_data?

    fun findDuplicateFireTv(ip: String?, brand: String?): Remote_data?

    fun isRemoteSaved(ip: String?, brand: String?): Remote_data?

    fun getLatestId(): Remote_data?
}
