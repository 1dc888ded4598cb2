/*
 * Shows PlayMediaResource items as RecyclerView rows with a title, a Glide thumbnail and a
 * duration caption that a background coroutine fills in. setData replaces the whole list. Each
 * bind plays an entry animation, but only for rows beyond the furthest one animated so far.
 * Tapping the video container puts the item's URL at the head of ConnectionManager's recent URLs
 * and fires updateListener. Tapping the options icon reports the icon and its position to
 * itemClickListener.
 */
package app.files

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageFilterItemBinding
import callbacks.QueueListener
import callbacks.UpdateListener
import com.bumptech.glide.Glide
import com.example.universaltvremote.R
import com.example.universaltvremote.domain.models.PlayMediaResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ItemClickListener
import menu.ItemMenuListener
import utils.ClickDebouncer
import utils.ClickDebouncer.debounceClick
import utils.ConnectionManager

class MediaAdapter2 : RecyclerView.Adapter<MediaAdapter2.MediaViewHolder>() {

    private val items = mutableListOf<PlayMediaResource>()
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on the first
     * bind.
     */
    private var lastAnimatedPosition = -1
    private var itemClickListener: ItemClickListener? = null
    private var updateListener: UpdateListener? = null

    class MediaViewHolder(val bindings: ImageFilterItemBinding) :
        RecyclerView.ViewHolder(bindings.root) {
        /**
         * Duration lookup started by this holder's latest bind, kept so that a rebind can cancel
         * it.
         */
        var durationJob: Job? = null
    }




    fun setItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    fun getUpdateListener(): UpdateListener? = updateListener

    fun setUpdateListener(listener: UpdateListener?) {
        this.updateListener = listener
    }

    // The casting screens hear of a queued item as a QueueListener or an ItemClickListener's
    // onClick, and of the options icon as an ItemMenuListener.
    fun setUpdateListener(listener: QueueListener) =
        setUpdateListener(object : UpdateListener { override fun onUpdate() = listener.onQueueChanged() })

    fun setUpdateListener(listener: ItemClickListener) =
        setUpdateListener(object : UpdateListener { override fun onUpdate() = listener.onClick() })

    /**
     * The wrapper becomes the adapter's single click listener and replaces any earlier one.
     */
    fun setItemClickListener(listener: ItemMenuListener) = setItemClickListener(object : ItemClickListener {
        override fun onMenuClick(itemview: View, url: String, x: Float, y: Float) = listener.onMenuClick(itemview, url, x, y)
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = ImageFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        bindItem(holder, position)
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(holder: MediaViewHolder, position: Int) {
        val itemView = holder.itemView
        animateItem(itemView, position)
        var s:String? = "0"
        // Cancelling first stops the lookup for the row's previous item, so that lookup does not
        // go on to write its caption onto the reused row.
        holder.durationJob?.cancel()
        // Metadata is read on the IO dispatcher. An exception, such as an unreadable data source,
        // goes to LoggingExceptionHandler and the caption is left unchanged.
        holder.durationJob = CoroutineScope(Dispatchers.IO + LoggingExceptionHandler()).launch {
            val retriever = android.media.MediaMetadataRetriever()
            val time = try {
                retriever.setDataSource(items[position].url)
                retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                // release runs on both success and failure, so the retriever's native resources
                // are freed either way.
                retriever.release()
            }
            val l = time?.toLong()
            // Duration metadata is in milliseconds, and a missing value is formatted as 0.
            s = ClickDebouncer.formatDuration(l ?: 0)
            withContext(Dispatchers.Main){
                holder.bindings.captionText.text = s.toString()
            }
        }

        holder.bindings.titleText.text = items[position].name
        // Glide loads the thumbnail from the item's URL at a 200-pixel target size and shows the
        // placeholder drawable until it arrives.
        Glide.with(holder.itemView.context)
            .load(items[position].url)
            .override(200)
            .placeholder(R.drawable.placeholder)
            .into(holder.bindings.imageLeft)

        holder.bindings.videoContainer.debounceClick {
                // The tapped URL is inserted at index 0, ahead of earlier entries.
                ConnectionManager.getRecentUrls().add(0,items[position].url)
                updateListener?.onUpdate()
            }
        holder.bindings.videoOptions.setOnClickListener {
            onVideoClick(holder, position, it)
        }
    }



    private fun onVideoClick(holder: MediaViewHolder, position: Int, it: View?) {
        // The icon's x and y are relative to its parent view, not to the screen.
        itemClickListener?.onVideoOptionsClick(
            icon = holder.bindings.videoOptions,
            url = items[position].url,
            itemX = holder.bindings.videoOptions.x,
            itemY = holder.bindings.videoOptions.y
        )
    }

    fun animateItem(view: View, position: Int) {
        // Only rows past the furthest animated position animate. For example, after rows 0 to 5
        // have animated, rebinding row 3 while scrolling back does nothing, while row 6 animates.
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(view.context, R.anim.item_animation_fall_down)
            val alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            animation.duration = 1000
            alphaAnim.duration = 1000
            animation.interpolator = OvershootInterpolator()
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(animation)
            // The alpha fade runs as a property animator, separate from the view animation started
            // next; both last 1000 ms.
            alphaAnim.start()
            view.startAnimation(animationSet)
            lastAnimatedPosition = position
        }
    }


    fun setData(list: List<*>) {
        items.clear()
        // Elements that are not PlayMediaResource are dropped, so a list of three holding one
        // String yields two rows.
        items.addAll(list.filterIsInstance<PlayMediaResource>())
        Log.i("Files", "setData: Called")
        notifyDataSetChanged() // Refresh the RecyclerView
    }
}
