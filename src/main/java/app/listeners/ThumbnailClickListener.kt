package app.listeners

import com.example.universaltvremote.domain.models.PlayMediaResource

/** Told which thumbnail of the list was tapped. */
interface ThumbnailClickListener {
    fun onItemClick(items: List<PlayMediaResource>, position: Int)
}
