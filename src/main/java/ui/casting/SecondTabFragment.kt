/*
 * Lists the distinct folder names of the loaded media; a tap passes the name to
 * MediaTracker.selectFolder. It reads media MediaResourcesFragment already holds, then registers
 * as its shared listener for later loads and unregisters when its view goes.
 */
package ui.casting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracks.MediaTracker
import com.example.universaltvremote.domain.models.PlayMediaResource
import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.MediaResourcesFragment
import media.MediaListener
import java.io.File

/** The media browser's second tab: the folders the loaded media lie in; a tap opens the folder. */
class SecondTabFragment : Fragment() {
    /**
     * Folder names only, not paths, in first-seen order.
     */
    private val folders = mutableListOf<String>()
    private var mediaListener: MediaListener? = null

    /**
     * A field rather than a view member, so the same adapter and list serve each recreated view.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = folders[position]
            // Tapping sends the folder name itself, such as "Camera", not its full path.
            holder.itemView.setOnClickListener { MediaTracker.selectFolder(folders[position]) }
        }

        override fun getItemCount() = folders.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@SecondTabFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Media loaded before this view existed is shown at once; later loads arrive through the
        // listener.
        MediaResourcesFragment.mediaList?.let { showFolders(it) }
        MediaResourcesFragment.mediaListener = object : MediaListener {
            override fun onMediaLoaded(media: MutableList<Any>) = showFolders(media)
        }.also { mediaListener = it }
    }

    override fun onDestroyView() {
        // The listener is cleared only if it is still this fragment's own, so a listener set since
        // by someone else is kept.
        if (MediaResourcesFragment.mediaListener === mediaListener) MediaResourcesFragment.mediaListener = null
        mediaListener = null
        super.onDestroyView()
    }

    private fun showFolders(media: List<Any>) {
        folders.clear()
        // For example, "/storage/emulated/0/DCIM/Camera/a.mp4" gives "Camera". Entries that are
        // not PlayMediaResource, or have no parent, are dropped, and same-named folders on
        // different paths merge.
        folders.addAll(media.filterIsInstance<PlayMediaResource>().mapNotNull { File(it.url).parentFile?.name }.distinct())
        // The whole list is rebuilt, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }
}
