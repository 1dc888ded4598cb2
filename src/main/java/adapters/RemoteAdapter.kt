/*
 * Lists saved remotes in a RecyclerView, with a leading add-button row followed by two card
 * layouts that alternate in pairs. setItems replaces the backing list and redraws every row;
 * getItemViewType picks a layout by position, and onCreateViewHolder inflates the binding that
 * matches it. On bind, each card's check icon reports its remote to RemoteFragment.remoteCallback.
 * Each card's container stores the remote through PairingPreferences and then forwards it to
 * listener, while the add row forwards null. Adapter position p always maps to items[p - 1].
 */
package adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeviceCardBinding
import app.binding.FilterCardBinding
import app.binding.PulseAvatarBinding
import com.example.universaltvremote.R
import listeners.OnRemoteClickListener
import com.example.universaltvremote.data.local.database.Remote_data
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.remote.RemoteFragment
import utils.ClickDebouncer.debounce
import utils.PairingPreferences
import utils.SelectedRemotes

class RemoteAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * setItems resets offset and sequence to 0 together; nothing else in this adapter reads or
      * changes them.
      */
     var offset  = 0
    var sequence  = 0
    var searchText = ""
    /**
     * Holds an index into items, not an adapter position, for the last tapped card; the container
     * click handlers of both card types set it.
     */
    var lastPosition  = 0
    /**
     * This is the adapter's own list: setItems copies the given elements into it with addAll
     * rather than keeping the caller's list.
     */
    private val items = mutableListOf<Remote_data>()

    /**
     * Gets the tapped remote from a card, or null from the add row. When no listener is set, a
     * card tap still updates PairingPreferences.
     */
    var listener: OnRemoteClickListener? = null

    companion object {
        private const val TYPE_ADD_BUTTON = 0
        private const val TYPE_REMOTE = 2
        private const val TYPE_ALT = 1
    }

    // One extra row at position 0 for the add button, shown only when there are remotes
    override fun getItemCount(): Int {
        // For example, three remotes give four rows: position 0 is the add button and positions 1
        // to 3 show items 0 to 2.
        return if (items.isNotEmpty()) items.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_ADD_BUTTON
            else -> if (position % 4 == 3||position % 4 == 0) TYPE_ALT else TYPE_REMOTE
        }
    }

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row rebinds at once with no
     * per-item change animations.
     */
    fun setItems(data: List<Remote_data>) {
        offset = 0
        sequence=0

        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("DeleteState", "onBindViewHolder: "+RemoteFragment.isTvRemoteEnabled + "RemoteFragment.type   "+ RemoteFragment.lastRemoteName)
        // Position 0 is the add button, so remotes are shifted by one
        val itemPosition = position - 1

        // The branch follows the holder class that onCreateViewHolder built for this position's
        // view type.
        when (holder) {
            is RemoteViewHolder -> {
                // The check icon reports to the static RemoteFragment callback rather than to
                // listener; if that callback is null, the tap does nothing.
                holder.binding.checkIcon.debounce {
                    RemoteFragment.remoteCallback?.onRemoteSelected(items[itemPosition])
                }

                holder.binding.deviceLocation.text = items[itemPosition].location
                // Known location keys are swapped for localized strings. "All" and any unlisted
                // value keep the raw text set on the line above.
                when (items[itemPosition].location) {
                    "Living Room" -> holder.binding.deviceLocation.text =
                        holder.itemView.context.getString(R.string.living_room)
                    "Bedroom" -> holder.binding.deviceLocation.text =
                        holder.itemView.context.getString(R.string.bedroom)
                    "Dining Room" -> holder.binding.deviceLocation.text =
                        holder.itemView.context.getString(R.string.dining_room)
                    "Kitchen" -> holder.binding.deviceLocation.text =
                        holder.itemView.context.getString(R.string.kitchen)
                    "Office" -> holder.binding.deviceLocation.text =
                        holder.itemView.context.getString(R.string.office)
                    "Others" -> holder.binding.deviceLocation.text =
                        holder.itemView.context.getString(R.string.others)
                    "All" -> {}
                }
                holder.binding.deviceName.text = items[itemPosition].remotename
                formatDate()

                Log.d("Edit", "onBindViewHolder: "+items[itemPosition].edit)

                // IR_REMOTE and any unrecognised type both show the TV remote image; only AC gets
                // the AC image.
                if(items[itemPosition].type=="IR_REMOTE"){
                    holder.binding.deviceImage.setImageResource(R.drawable.tv_remote)
                }else if(items[itemPosition].type=="AC"){
                    holder.binding.deviceImage.setImageResource(R.drawable.ac_remote_2)
                }else{
                    holder.binding.deviceImage.setImageResource(R.drawable.tv_remote)
                }

                // On a tap, the handler records the index, saves the brand (an empty string when
                // brand is null), the remote and the paired flag, and then calls listener. Because
                // any exception from listener is caught and ignored, the saved preferences stay in
                // place.
                holder.binding.deviceContainer.debounce{
                    Log.d("LastPosition", "onBindViewHolder: "+lastPosition +" "+itemPosition)
                    lastPosition = itemPosition
                    PairingPreferences.setBrand(items[itemPosition].brand ?: "")
                    PairingPreferences.saveRemote(items[itemPosition])
                    PairingPreferences.setPaired(true)
                    try {
                        listener?.onRemoteClick(items[itemPosition])

                    } catch (e: Exception) {

                    }
                    Log.d("DeletedRemotes", "onBindViewHolder: "+SelectedRemotes.list.size)
                }



            }

            is AltRemoteViewHolder -> {
                // This wiring matches the device card, applied to the filter card's differently
                // named views.
                holder.binding.checkIcon.debounce{
                    RemoteFragment.remoteCallback?.onRemoteSelected(items[itemPosition])
                }
                holder.binding.labelTwo.text = items[itemPosition].location
                when (items[itemPosition].location) {
                    "Living Room" -> holder.binding.labelTwo.text =
                        holder.itemView.context.getString(R.string.living_room)
                    "Bedroom" -> holder.binding.labelTwo.text =
                        holder.itemView.context.getString(R.string.bedroom)
                    "Dining Room" -> holder.binding.labelTwo.text =
                        holder.itemView.context.getString(R.string.dining_room)
                    "Kitchen" -> holder.binding.labelTwo.text =
                        holder.itemView.context.getString(R.string.kitchen)
                    "Office" -> holder.binding.labelTwo.text =
                        holder.itemView.context.getString(R.string.office)
                    "Others" -> holder.binding.labelTwo.text =
                        holder.itemView.context.getString(R.string.others)
                    "All" -> {}
                }
                holder.binding.labelOne.text = items[itemPosition].remotename
                formatDate()

                Log.d("Edit", "onBindViewHolder: "+items[itemPosition].edit)
                if(items[itemPosition].type=="IR_REMOTE"){
                    holder.binding.photoView.setImageResource(R.drawable.tv_remote)
                }else if(items[itemPosition].type=="AC") {
                    holder.binding.photoView.setImageResource(R.drawable.ac_remote_2)
                }else{
                    holder.binding.photoView.setImageResource(R.drawable.tv_remote)
                }

                holder.binding.deviceContainer.debounce{
                    Log.d("LastPosition", "onBindViewHolder: "+lastPosition +" "+itemPosition)
                    lastPosition = itemPosition
                    PairingPreferences.setBrand(items[itemPosition].brand ?: "")
                    PairingPreferences.saveRemote(items[itemPosition])
                    PairingPreferences.setPaired(true)
                    try {
                        listener?.onRemoteClick(items[itemPosition])
                    } catch (e: Exception) {

                    }
                    Log.d("DeletedRemotes", "onBindViewHolder: "+SelectedRemotes.list.size)
                }
            }

            is AddViewHolder -> {
                // The ripple animation is restarted each time the add row is bound.
                holder.binding.rippleView.startRippleAnimation()
                holder.binding.root.debounce{
                    // Passing null tells listener that the add button was tapped instead of a
                    // remote.
                    listener?.onRemoteClick(null)

                }
            }
        }
    }
    /**
     * Builds a new formatter on each call and returns today's date as two-digit day, short month
     * name and four-digit year, in the device's default locale.
     */
    fun formatDate(): String{
        val currentDate: Date = Date()
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        return dateFormat.format(currentDate)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADD_BUTTON -> {
                val binding =PulseAvatarBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                AddViewHolder(binding)
            }
            TYPE_ALT -> {
                val binding = FilterCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AltRemoteViewHolder(binding)
            }
            else ->{
                val binding =  DeviceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RemoteViewHolder( binding)
            }

        }
    }
    /**
     * Each holder only keeps its binding, so onBindViewHolder can reach the typed views directly.
     */
    class RemoteViewHolder(val binding: DeviceCardBinding) : RecyclerView.ViewHolder(binding.root)
    class AddViewHolder(val binding: PulseAvatarBinding) : RecyclerView.ViewHolder(binding.root)
    class AltRemoteViewHolder(val binding: FilterCardBinding) : RecyclerView.ViewHolder(binding.root)

}
