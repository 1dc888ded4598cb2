package com.example.universaltvremote.data.local.database

import android.content.Context
import com.example.universaltvremote.data.local.database.category.CategoryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * What the screens use to read and write saved remotes and rooms. Every call but the flows runs
 * the query on the calling thread, so callers stay off the main thread (Dispatchers.IO).
 */
class RemoteDbController(context: Context) {
    private val database = RemoteDatabase.getInstance(context)
    private val dao = database.remoteDao()

    /** All saved remotes, newest first; emits again after each change. */
    val allRemote: Flow<List<Remote_data>>
        get() = dao.getAllRemote()

    /**
     * Saves the remote unless one with the same name is saved, or for a smart remote one with the
     * same ip and brand. insertionStatus tells which happened.
     */
    fun insert(remote: Remote_data) {
        val duplicate = dao.findDuplicate(remote.remotename)
            ?: if (remote.type.contains("SMART_REMOTE")) dao.findDuplicateFireTv(remote.ip, remote.brand) else null
        insertionStatus = duplicate == null
        if (insertionStatus) dao.insert(remote)
    }

    fun update(remote: Remote_data) = dao.update(remote.remotename, remote.remoteid, remote.location)

    fun delete(remote: Remote_data) = dao.delete(remote)

    fun getLatestData(): Remote_data? = dao.getLatestId()

    /** The saved smart remote of this brand at this ip, if any. */
    fun isRemoteAvailable(name: String, ip: String): Remote_data? = dao.isRemoteSaved(ip, name)

    fun addCategory(categoryData: CategoryData) = database.categoryDao().addCategory(categoryData)

    fun getCategories(): Flow<List<CategoryData>> = database.categoryDao().getCategories() ?: emptyFlow()

    companion object {
        /** Whether the last insert saved the remote (false: a similar one was already there). */
        @JvmStatic
        var insertionStatus: Boolean = false
    }
}
