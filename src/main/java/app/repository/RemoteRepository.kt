/*
 * Exposes the stored TV remotes as a Flow from RemoteDbController and removes remotes by handing
 * each one to that controller's delete.
 */
package app.repository

import android.content.Context
import android.util.Log
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.data.repository.RemoteFragmentRepository
import kotlinx.coroutines.flow.Flow

class RemoteRepository(
    var context: Context,
    var dbController: RemoteDbController
) :
    RemoteFragmentRepository {

    override fun getAllTvRemotes(): Flow<List<Remote_data>> {
        return dbController.allRemote
    }
    /**
     * Deletes one remote per controller call in list order; an empty list only logs a size of
     * zero.
     */
    override fun deleteRemotes(remotes: List<Remote_data>){
        Log.d("DeleteRemotes","Delete Remotes Called with size : "+remotes.size)
        for (remote in remotes){
            Log.d("DeleteRemotes","Trying to Delete: "+remote.remotename)
            dbController.delete(remote)
        }
    }
}
