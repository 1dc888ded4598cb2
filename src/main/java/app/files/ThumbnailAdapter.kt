/*
 * Shows media items as small image thumbnails in a RecyclerView and reports taps on them. setItems
 * swaps the list and rebinds every row. Each bind starts a Glide load of the item's url and wires
 * a tap to the stored ThumbnailClickListener, which receives the whole list and the tapped
 * position. The setClickListener overloads adapt two other listener types into that one field.
 * Rows animate in the same way as the media cards, and only when bound at a position past the
 * highest one animated so far.
 */
package app.files

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageFilterBinding
import app.listeners.ThumbnailClickListener
import callbacks.ClickListener
import listeners.ImageClickListener
import app.resources.DrawableRes
import app.resources.StyleAttrs
import utils.ClickDebouncer.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.example.universaltvremote.domain.models.PlayMediaResource

class ThumbnailAdapter : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {

    private var items: List<PlayMediaResource> = emptyList<PlayMediaResource>()
    private var lastAnimatedPosition = -1
    /**
     * The field is public, so it can be set directly as well as through the adapters below; while
     * it is null, taps have no effect.
     */
    var clickListener : ThumbnailClickListener? = null

    // The casting screens listen for a tapped image as a ClickListener or an ImageClickListener.
    fun setClickListener(listener: ClickListener) {
        clickListener = object : ThumbnailClickListener {
            // toMutableList hands the listener a new mutable copy, so any changes it makes do not
            // reach the adapter's list.
            override fun onItemClick(items: List<PlayMediaResource>, position: Int) = listener.onItemClick(items.toMutableList(), position)
        }
    }

    fun setClickListener(listener: ImageClickListener) {
        clickListener = object : ThumbnailClickListener {
            // This listener receives the adapter's list itself rather than a copy.
            override fun onItemClick(items: List<PlayMediaResource>, position: Int) = listener.onImageClick(items, position)
        }
    }

    class ThumbnailViewHolder(val binding: ImageFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val binding = ImageFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbnailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val item = holder.itemView
        animateItem(item, position)

        try {
            // override(100) requests a 100 by 100 pixel image; any exception thrown while starting
            // the load is only logged, and the row still gets its tap handler.
            Glide.with(holder.itemView.context).load(items[position].url).placeholder(DrawableRes.image_placeholder).override(100).into(holder.binding.imageitem)
        } catch (e:Exception){
            Log.d("Error", "onBindViewHolder: ${e.message}")
        }
        holder.binding.imageitem.setDebouncedClickListener {
            // items and position are read at tap time, so the listener gets the list that is
            // current then and the position this row was bound for.
            clickListener?.onItemClick(items,position)
        }

    }

    private fun animateItem(item: View, k: Int) {
        // Positions at or below lastAnimatedPosition, such as rows rebound when scrolling back,
        // skip the animation.
        if (k > lastAnimatedPosition) {
            // Load the item animation
            val slideUpAnimation = AnimationUtils.loadAnimation(item.context, StyleAttrs.item_appear)

            // Define the fade-in animation
            val fadeInAnimator = ObjectAnimator.ofFloat(item, View.ALPHA, 0f, 1f)

            // Configure durations
            slideUpAnimation.setDuration(1000) // Duration for the item animation
            fadeInAnimator.setDuration(1000) // Duration for fade-in animation

            // Apply overshoot effect
            slideUpAnimation.setInterpolator(OvershootInterpolator())

            // Wrap the animation in a set
            val animationSet = AnimationSet(true).apply {
                addAnimation(slideUpAnimation)
            }

            fadeInAnimator.start()
            // Start the animations
            item.startAnimation(animationSet)

            // Update the last animated position
            lastAnimatedPosition = k
        }

    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<*>) {
        // The list is replaced, and every row is rebound.
        this.items = list.filterIsInstance<PlayMediaResource>()
        notifyDataSetChanged()
    }
}
