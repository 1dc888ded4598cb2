/*
 * Saves Remote_data rows through RemoteDbController and reads them back through the repository
 * from RepositoryProvider. The tests check the room, the path and deletion, plus the refusals that
 * RemoteDbController reports in its shared insertionStatus. Both tests run inside runBlocking on
 * Dispatchers.IO.
 */
package com.example.universaltvremote.data

import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import di.RepositoryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedRemotesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every remote shares brand "samsung", path "samsung_tv_1" and location "Kitchen". Only the
     * name, type and ip vary.
     */
    private fun remote(name: String, type: String = "IR_REMOTE", ip: String = "") = Remote_data().apply {
        remotename = name; brand = "samsung"; remotePath = "samsung_tv_1"; this.type = type; this.ip = ip; location = "Kitchen"
    }

    @Test
    fun savedRemoteComesBackByRoomAndIsDeleted() = runBlocking(Dispatchers.IO) {
        RemoteDbController(context).insert(remote("Kitchen TV"))
        val repository = RepositoryProvider.createRemoteFragmentRepository(context)
        val saved = repository.getAllTvRemotes().first().single()
        assertEquals("Kitchen TV", saved.remotename)
        assertEquals("Kitchen", saved.location)
        assertEquals("samsung_tv_1", saved.remotePath)

        repository.deleteRemotes(listOf(saved))
        assertTrue(repository.getAllTvRemotes().first().isEmpty())
    }

    @Test
    fun remoteWithASavedNameOrSmartTvAtTheSameIpIsRefused() = runBlocking(Dispatchers.IO) {
        val db = RemoteDbController(context)
        db.insert(remote("Bedroom TV"))
        // insertionStatus is read after each insert. It is true for a new name and false for the
        // repeated "Bedroom TV".
        assertTrue(RemoteDbController.insertionStatus)
        db.insert(remote("Bedroom TV"))
        assertFalse(RemoteDbController.insertionStatus)

        db.insert(remote("Roku", "SMART_REMOTE   ", "127.0.0.1"))
        db.insert(remote("Roku 2", "SMART_REMOTE   ", "127.0.0.1"))
        // The second smart remote at the same ip is refused, so the table holds two rows, "Bedroom
        // TV" and "Roku". isRemoteAvailable then finds "Roku" by brand and ip.
        assertFalse(RemoteDbController.insertionStatus)
        assertEquals(2, db.allRemote.first().size)
        assertEquals("Roku", db.isRemoteAvailable("samsung", "127.0.0.1")?.remotename)
    }
}
