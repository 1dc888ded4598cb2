/*
 * Builds repositories from a Context, returning the interface types while choosing the concrete
 * classes here.
 */
package di

import android.content.Context
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.repository.MediaResourceRepository
import com.example.universaltvremote.data.repository.RemoteFragmentRepository
import app.repository.MediaFileRepository
import app.repository.RemoteRepository

object RepositoryProvider {

    fun createMediaResourceRepository(context: Context): MediaResourceRepository =
        MediaFileRepository(context)

    /**
     * Each call builds a new RemoteRepository with its own RemoteDbController, and nothing is
     * cached.
     */
    fun createRemoteFragmentRepository(context: Context): RemoteFragmentRepository {
        return RemoteRepository(
            context,
            RemoteDbController(context)
        )
    }

}
