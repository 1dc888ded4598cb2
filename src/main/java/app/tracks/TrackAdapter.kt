/*
 * Shows the shared track list kept in ConnectionManager as RecyclerView rows, each with a Glide
 * thumbnail, the file name and a duration read off the main thread. The adapter holds no list of
 * its own, so every count, bind and removal reads or edits ConnectionManager.tracks and
 * currentIndex directly. Each holder owns the coroutine job for its duration lookup and cancels it
 * on rebind. Tapping a row's start icon removes that track, shifts currentIndex and rebinds every
 * row.
 */
package app.tracks

import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import app.resources.DrawableRes
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ConnectionManager
import utils.ClickDebouncer

class TrackAdapter : RecyclerView.Adapter<TrackAdapter.TrackHolder>() {

    class TrackHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        /**
         * Lookup for the track last bound to this holder, kept so a rebind can cancel it before a
         * recycled row gets an older track's duration.
         */
        var metadataJob: Job? = null
    }

    override fun onBindViewHolder(holder: TrackHolder, position: Int) {

        // The current track's row hides the remove icon, so the track in use can't be removed from
        // here.
        if (position == ConnectionManager.currentIndex) {
            holder.binding.iconStart.visibility = View.GONE
        } else {
            holder.binding.iconStart.visibility = View.VISIBLE
        }

        // Shows only the last path segment, e.g. "/music/a.mp3" becomes "a.mp3".
        holder.binding.subtitleText.text = ConnectionManager.tracks[position].substringAfterLast("/")

        try {
            Glide
                .with(holder.itemView.context)
                .load(ConnectionManager.tracks[position])
                .placeholder(DrawableRes.defaultImage).into(holder.binding.photoView)
        } catch (e: java.lang.Exception) {
            Log.d("Error", "onBindViewHolder: ${e.message}")
        }

        try {
            var duration = "0"
            holder.metadataJob?.cancel()
            holder.metadataJob = MainScope().launch {
                withContext(Dispatchers.IO) {
                    try {
                        val mediaMetadataRetriever = MediaMetadataRetriever()
                        try {
                            mediaMetadataRetriever.setDataSource(ConnectionManager.tracks[position])
                            val durationStr =
                                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // A track with no duration key gives null here, and 0 is formatted
                            // instead.
                            val millSecond = durationStr?.toLong()
                            duration = ClickDebouncer.formatDuration(millSecond ?: 0)
                        } finally {
                            mediaMetadataRetriever.release()
                        }
                    } catch (e: Exception) {
                        // an unreadable track keeps the duration at "0"
                    }
                }
                // MainScope resumes on the main thread after the IO block, so the view can be
                // updated here.
                holder.binding.titleText.text = "$duration min"
            }
        } catch (e: Exception) {
            println(e.message)
            holder.binding.titleText.text = "0 min"
        }

        holder.binding.iconStart.setOnClickListener {
            try {
                ConnectionManager.tracks.removeAt(position)
                // Removing a track before the current one shifts it down, e.g. current 3, remove
                // 1, current becomes 2.
                if (position < ConnectionManager.currentIndex) {
                    ConnectionManager.currentIndex -= 1
                }
                // Rebinds all rows so positions captured by click listeners and icon visibility
                // match the shortened list.
                notifyDataSetChanged()
            } catch (e: Exception) {
                // If removal fails, an index past the end is reset to 0.
                if (ConnectionManager.currentIndex >= ConnectionManager.tracks.size) {
                    ConnectionManager.currentIndex = 0
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackHolder {
        val binding: ImageTextBinding =
            ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackHolder(binding)
    }

    override fun getItemCount(): Int {
        return ConnectionManager.tracks.size
    }

}
