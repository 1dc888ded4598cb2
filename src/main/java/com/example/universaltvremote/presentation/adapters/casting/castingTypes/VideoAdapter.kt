package com.example.universaltvremote.presentation.adapters.casting.castingTypes

import android.view.View
import app.files.MediaAdapter2
import callbacks.QueueListener
import callbacks.UpdateListener
import com.example.universaltvremote.domain.models.PlayMediaResource
import listeners.ItemClickListener
import menu.ItemMenuListener

/** The video list of the casting screens: app.files.MediaAdapter2, with the listeners each screen hands it. */
class VideoAdapter(private val media: MediaAdapter2 = MediaAdapter2()) :
    ForwardingAdapter<MediaAdapter2.MediaViewHolder>(media) {

    fun setData(list: List<*>) = media.setData(list.filterIsInstance<PlayMediaResource>())

    // A tapped row (already put at the head of the play list) opens the player.
    fun setUpdateListener(listener: QueueListener) = media.setUpdateListener(object : UpdateListener {
        override fun onUpdate() = listener.onQueueClick()
    })

    fun setUpdateListener(listener: ItemClickListener) = media.setUpdateListener(object : UpdateListener {
        override fun onUpdate() = listener.onClick()
    })

    fun setItemClickListener(listener: ItemClickListener) = media.setItemClickListener(listener)

    fun setItemClickListener(listener: ItemMenuListener) = media.setItemClickListener(object : ItemClickListener {
        override fun onMenuClick(itemview: View, url: String, x: Float, y: Float) = listener.onMenuClick(itemview, url, x, y)
    })
}
