package com.example.universaltvremote.presentation.adapters.casting.castingTypes

import android.view.View
import app.files.MediaAdapter
import callbacks.ClickListener
import callbacks.QueueListener
import com.example.universaltvremote.domain.models.PlayMediaResource
import listeners.ItemClickListener
import menu.ItemMenuListener

/** The audio list of the casting screens: app.files.MediaAdapter, with the listeners each screen hands it. */
class AudioAdapter(private val media: MediaAdapter = MediaAdapter()) :
    ForwardingAdapter<MediaAdapter.MediaViewHolder>(media) {

    fun setItems(list: List<*>) = media.setItems(list.filterIsInstance<PlayMediaResource>())

    fun setQueueListener(listener: QueueListener) {
        media.queueListener = listener
    }

    fun setQueueListener(listener: ItemClickListener) {
        media.queueListener = object : QueueListener {
            override fun onQueueClick() = listener.onClick()
        }
    }

    fun setClickListener(listener: ItemClickListener) = onOptions(listener::onMenuClick)

    fun setClickListener(listener: ItemMenuListener) = onOptions(listener::onMenuClick)

    private fun onOptions(open: (View, String, Float, Float) -> Unit) {
        media.clickListener = object : ClickListener {
            override fun onOptionsClick(view: View, url: String, x: Float, y: Float) = open(view, url, x, y)
        }
    }
}
