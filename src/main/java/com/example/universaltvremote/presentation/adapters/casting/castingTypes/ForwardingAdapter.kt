package com.example.universaltvremote.presentation.adapters.casting.castingTypes

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The casting lists show their rows through the app's media adapters (app.files); this passes the
 * rows and every change notice of that adapter on, so the list screens can take it under their names.
 */
abstract class ForwardingAdapter<VH : RecyclerView.ViewHolder>(private val inner: RecyclerView.Adapter<VH>) :
    RecyclerView.Adapter<VH>() {

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyItemMoved(fromPosition, toPosition)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = inner.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = inner.onBindViewHolder(holder, position)

    override fun getItemCount(): Int = inner.itemCount
}
