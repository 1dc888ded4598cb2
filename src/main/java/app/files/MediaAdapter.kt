/*
 * Shows media entries as cards in a RecyclerView and turns taps into queue and menu callbacks.
 * setItems replaces the list and rebinds every card. onBindViewHolder fills in the subtitle,
 * artist and cover, using an embedded bitmap when the item has one and otherwise loading the url
 * through Glide. A tap on the card pushes its url onto the front of the shared connection queue
 * and notifies the queue listener. A tap on the options icon reports the icon and its position to
 * the click listener.
 */
package app.files

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import callbacks.ClickListener
import callbacks.QueueListener
import listeners.ItemClickListener
import menu.ItemMenuListener
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources.StyleAttrs
import utils.ConnectionManager
import utils.ClickDebouncer.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.example.universaltvremote.domain.models.PlayMediaResource

class MediaAdapter : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    /**
     * Holds the current rows; setItems replaces the whole list, and nothing here changes it in
     * place.
     */
    private var items = emptyList<PlayMediaResource>()
    /**
     * Stores the highest position animated so far; starting at -1 lets position 0 animate.
     * setItems leaves it unchanged, so after a list swap only positions past the old maximum
     * animate.
     */
    private var lastAnimatedPosition = -1
    private var clickListener : ClickListener? = null
    private var queueListener : QueueListener? = null

    // The casting screens listen for a queued item as a QueueListener or an ItemClickListener's
    // onClick, and for the options icon as an ItemClickListener or an ItemMenuListener.
    fun setQueueListener(listener: QueueListener?) {
        // Passing null removes the listener, and later card taps then only change the queue.
        queueListener = listener
    }

    fun setQueueListener(listener: ItemClickListener) {
        // Adapts an ItemClickListener, so that onQueueClick forwards to its onClick.
        queueListener = object : QueueListener { override fun onQueueClick() = listener.onClick() }
    }

    fun setClickListener(listener: ItemClickListener) {
        clickListener = object : ClickListener {
            override fun onOptionsClick(view: View, url: String, x: Float, y: Float) = listener.onMenuClick(view, url, x, y)
        }
    }

    fun setClickListener(listener: ItemMenuListener) {
        clickListener = object : ClickListener {
            override fun onOptionsClick(view: View, url: String, x: Float, y: Float) = listener.onMenuClick(view, url, x, y)
        }
    }

    class MediaViewHolder(val bindings : CardItemBinding) : RecyclerView.ViewHolder(bindings.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = holder.itemView
        animateItem(item, position)
        holder.bindings.subtitleText.setText(items[position].name)

        holder.bindings.options2.setOnClickListener {
            // The url is read from items when the icon is tapped, at the position this card was
            // bound for; x and y are the icon's offsets within its parent.
            clickListener?.onOptionsClick(holder.bindings.options2, items[position].url, holder.bindings.options2.x, holder.bindings.options2.y)
        }

        holder.bindings.videoContainer.setDebouncedClickListener {
            // Index 0 puts this url ahead of every url already in the shared queue.
            ConnectionManager.getQueue().add(0, items[position].url)
            queueListener?.onQueueChanged()
        }

        if(items[position].audioImage!=null) {
            // Cancels any Glide load still pending for this recycled view, so that load cannot
            // later overwrite the embedded bitmap set on the next line.
            Glide.with(holder.itemView.context).clear(holder.bindings.coverImage)
            holder.bindings.coverImage.setImageBitmap(items[position].audioImage)
            holder.bindings.titleText.setText(items[position].artist)
        }
        else {
            holder.bindings.titleText.setText(holder.itemView.context.getString(StringRes.default_artist))
            // override(200) asks Glide for a 200 by 200 pixel image, and the placeholder drawable
            // shows while it loads.
            Glide.with(holder.itemView.context).load(items[position].url).override(200).placeholder(DrawableRes.media_placeholder)
                .into(holder.bindings.coverImage)
        }

    }

    private fun animateItem(item : View, k : Int){
        // For example, binding positions 0 to 4 animates each one and stores 4; scrolling back to
        // 2 then binds without animation, while 5 still animates.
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

            // The alpha fade runs as a property animation alongside the slide view animation, and
            // both last 1000 ms.
            fadeInAnimator.start()
            // Start the animations
            item.startAnimation(animationSet)

            // Update the last animated position
            lastAnimatedPosition = k
        }
    }

    override fun getItemCount(): Int = items.size
    fun setItems(list : List<*>){
        // filterIsInstance drops any element that is not a PlayMediaResource, so a list of other
        // types leaves the adapter empty.
        this.items = list.filterIsInstance<PlayMediaResource>()
        notifyDataSetChanged()
    }
}
