package com.example.universaltvremote.presentation.adapters.casting.castingTypes

import app.files.ThumbnailAdapter
import app.listeners.ThumbnailClickListener
import callbacks.ClickListener
import com.example.universaltvremote.domain.models.PlayMediaResource
import listeners.ImageClickListener
import utils.ConnectionManager

/** The image grid of the casting screens: app.files.ThumbnailAdapter, with the listeners each screen hands it. */
class ImagesAdapter(private val thumbnails: ThumbnailAdapter = ThumbnailAdapter()) :
    ForwardingAdapter<ThumbnailAdapter.ThumbnailViewHolder>(thumbnails) {

    fun setItems(list: List<*>) = thumbnails.setItems(list.filterIsInstance<PlayMediaResource>())

    fun setClickListener(listener: ClickListener) = onTap { items, position -> listener.onItemClick(items.toMutableList(), position) }

    fun setClickListener(listener: ImageClickListener) = onTap { items, position -> listener.onImageClick(items, position) }

    // The slideshow runs over the list the image was tapped in, so its paths go to the image player first.
    private fun onTap(open: (List<PlayMediaResource>, Int) -> Unit) {
        thumbnails.clickListener = object : ThumbnailClickListener {
            override fun onItemClick(items: List<PlayMediaResource>, position: Int) {
                ConnectionManager.setImageFiles(items.map { it.url })
                open(items, position)
            }
        }
    }
}
