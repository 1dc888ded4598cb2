/*
 * Lists remotes with a name, a date line and an icon chosen from type and brand, and supports a
 * multi-select mode. In selection mode a tap toggles a row in the shared SelectedRemotes
 * collection, adjusts selectedCount and notifies FilteredRemotesFragment.selectionCallback;
 * otherwise a tap saves the remote's brand through PairingPreferences and forwards the remote to
 * the listener. The checkIcon's tag string records each row's shown state, and bindRemote restores
 * the checked look from SelectedRemotes on every bind. setRemotes resets both the count and the
 * shared selection whenever new data arrives.
 */
package adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeletedRemoteItemBinding
import app.resources.DrawableRes
import app.resources.StringRes
import listeners.OnRemoteClickListener
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.FilteredRemotesFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.remote.RemoteFragment
import utils.PairingPreferences
import utils.SelectedRemotes

class DeletedRemotesAdapter :
    RecyclerView.Adapter<DeletedRemotesAdapter.DeletedRemoteViewHolder>() {

    private var remotes: List<Remote_data> = listOf()

    /**
     * Changed through the two methods below, and each of them rebinds every row so the icons
     * switch between the arrow and the empty check.
     */
    var selectionMode = false
    /**
     * Goes up or down by one per tap in selection mode and is zeroed in setRemotes; it is not
     * recomputed from SelectedRemotes.
     */
    var selectedCount = 0

    var date = ""

    private var listener: OnRemoteClickListener? = null

    class DeletedRemoteViewHolder(val binding: DeletedRemoteItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun toggleSelectionMode() {
        selectionMode = !selectionMode
        notifyDataSetChanged()
    }

    fun disableSelectionMode() {
        selectionMode = false
        notifyDataSetChanged()
    }

    private fun getCurrentDate(): String {
        val currentDate = Date()
        // bindRemote compares stored dates with this exact pattern in the default locale, so a
        // stored date in any other format or locale never shows as today.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return sdf.format(currentDate)
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools holders by view type, so a holder is only rebound at its own
        // position; onCreateViewHolder ignores the type.
        return position
    }

    private val onItemClick: (View, DeletedRemoteViewHolder, Int) -> Unit = { _, holder, position ->
        if (selectionMode) {
            // The tag string, not SelectedRemotes, decides whether this tap selects or deselects:
            // "check_circle2" means the row is shown as checked.
            if (holder.binding.checkIcon.tag == "check_circle2") {
                holder.binding.checkIcon.setImageResource(DrawableRes.ic_unchecked)
                holder.binding.checkIcon.tag = "unchecked"
                selectedCount--
                SelectedRemotes.getSelected().remove(remotes[position])
                FilteredRemotesFragment.selectionCallback?.onSelectionChanged(false)
            } else {
                holder.binding.checkIcon.setImageResource(DrawableRes.ic_check_circle)
                holder.binding.checkIcon.tag = "check_circle2"
                selectedCount++
                SelectedRemotes.getSelected().add(remotes[position])
                FilteredRemotesFragment.selectionCallback?.onSelectionChanged(true)
            }
        } else {
            // A null brand is saved as an empty string, and the save happens before the listener
            // call, so it stays even if that call throws.
            PairingPreferences.saveBrand(remotes[position].brand ?: "")
            try {
                listener?.onRemoteClick(remotes[position])
            } catch (_: Exception) {
            }
        }
        Log.d("DeletedRemotes", "onBindViewHolder: ${SelectedRemotes.getSelectedList().size}")

    }

    /**
     * Returning true consumes the long press, so it does not also fire the click listener.
     */
    private val onItemLongClick: (View) -> Boolean = {
        true
    }


    override fun getItemCount(): Int = remotes.size
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeletedRemotesAdapter.DeletedRemoteViewHolder {
        val binding = DeletedRemoteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeletedRemoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeletedRemotesAdapter.DeletedRemoteViewHolder, position: Int) {
        bindRemote(holder, position)
    }

    fun bindRemote(holder: DeletedRemotesAdapter.DeletedRemoteViewHolder, position: Int) {
        Log.d("DeleteState", "onBindViewHolder: $selectionMode" + "RemoteFragment.type   ${RemoteFragment.isTvRemoteEnabled}")
        holder.binding.nameText.text = remotes[position].remotename
        val curDate = getCurrentDate()
        // The date line is the prefix plus the stored date string, replaced by the today label
        // when that string equals getCurrentDate().
        holder.binding.dateText.text =
            holder.itemView.context.getString(StringRes.date_prefix) + remotes[position].date
        if (remotes[position].date == curDate) holder.binding.dateText.text =
            holder.itemView.context.getString(StringRes.today)
        // Resets the icon on each bind because the holder may still show an earlier state; the
        // selection check below can then override it.
        if (selectionMode) {
            holder.binding.checkIcon.setImageResource(DrawableRes.ic_unchecked)
            holder.binding.checkIcon.tag = "unchecked"
        } else {
            holder.binding.checkIcon.setImageResource(DrawableRes.ic_right_arrow)
            holder.binding.checkIcon.tag = "right_arrow"
        }


        // Type picks the icon first; only other types fall through to the brand check, where an
        // unrecognized brand also gets the Chromecast icon.
        when (remotes[position].type) {
            "IR_REMOTE" -> holder.binding.brandIcon.setImageResource(DrawableRes.ic_ir_remote)
            "AC" -> holder.binding.brandIcon.setImageResource(DrawableRes.ic_ac)
            else -> {
                when (remotes[position].brand) {
                    Constant.ROKU -> holder.binding.brandIcon.setImageResource(DrawableRes.ic_roku)
                    "Chromecast" -> holder.binding.brandIcon.setImageResource(DrawableRes.ic_chromecast)
                    Constant.FIRE_TV -> holder.binding.brandIcon.setImageResource(DrawableRes.ic_fire_tv)
                    else -> holder.binding.brandIcon.setImageResource(DrawableRes.ic_chromecast)
                }
            }
        }

        // Runs after the mode branch, so a remote still in SelectedRemotes shows as checked, with
        // the matching tag, even outside selection mode.
        if (remotes[position] in SelectedRemotes.getSelected()) {
            holder.binding.checkIcon.setImageResource(DrawableRes.ic_check_circle)
            holder.binding.checkIcon.tag = "check_circle2"
        }

        holder.binding.card.setOnClickListener { onItemClick(it, holder, position) }
        holder.binding.card.setOnLongClickListener(onItemLongClick)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setRemotes(data: List<Remote_data>) {
        remotes = data
        selectedCount = 0
        // Clears the shared selection as well, so entries from earlier data do not stay checked.
        SelectedRemotes.setSelected(arrayListOf())
        notifyDataSetChanged()
    }


}
