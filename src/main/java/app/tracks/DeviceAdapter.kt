/*
 * Shows discovered ConnectableDevice entries through ListAdapter, which diffs each submitted list
 * against the previous one using DIFF. setItems feeds the list. setEnabled and notEnabledStuff
 * change how every row is drawn and whether taps count, while setSelectable only gates taps. On a
 * tap, the row's device and the service that serviceName picks go to the listener set by
 * setSelectionListener or setListener.
 */
package app.tracks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.connectsdk.device.ConnectableDevice
import com.example.universaltvremote.presentation.activity.MainActivity
import listener.DeviceSelectionListener
import prefs.AdManager

/**
 * The TVs discovery has found, one row each (name and IP). A tap tells the listener which TV was
 * picked and the service it is reached by, as the connection screens branch on it: "WebOs",
 * "FireTV", "Roku", "Chromecast", else the first service the TV offers. Taps are ignored while the
 * list is not selectable or is disabled (during a refresh).
 */
class DeviceAdapter(
    private val context: MainActivity,
    private val adManager: AdManager,
    private val callProgress: Boolean
) : ListAdapter<ConnectableDevice, DeviceAdapter.DeviceHolder>(DIFF) {

    class DeviceHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    private var listener: DeviceSelectionListener? = null
    /**
     * This is read only when a row is tapped, so changing it needs no rebind.
     */
    private var selectable = true
    private var enabled = true
    var notEnabledStuff = false
        set(value) {
            field = value
            // Rebinds every row so that each row's enabled state and alpha reflect the new value.
            notifyDataSetChanged()
        }

    fun setSelectionListener(listener: DeviceSelectionListener?) {
        this.listener = listener
    }

    fun setListener(listener: DeviceSelectionListener?) = setSelectionListener(listener)

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyDataSetChanged()
    }

    /**
     * Copies the list because submitList does nothing when given the list instance it already
     * holds. Without the copy, changes made in place to the caller's list would never be diffed.
     */
    fun setItems(devices: List<ConnectableDevice>) = submitList(devices.toList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DeviceHolder(ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        val device = getItem(position)
        // The title falls back from friendly name to model name to IP address when the earlier
        // ones are null.
        holder.binding.titleText.text = device.friendlyName ?: device.modelName ?: device.ipAddress
        holder.binding.subtitleText.text = device.ipAddress
        holder.binding.iconEnd.visibility = View.GONE
        holder.itemView.isEnabled = enabled && !notEnabledStuff
        holder.itemView.alpha = if (holder.itemView.isEnabled) 1f else 0.5f
        holder.itemView.setOnClickListener {
            // The flags are read when the tap happens, not when the row was bound.
            if (selectable && enabled && !notEnabledStuff) listener?.onDeviceSelected(device, serviceName(device))
        }
    }

    companion object {
        fun serviceName(device: ConnectableDevice): String {
            val services = device.connectedServiceNames.orEmpty()
            // The checks are substring tests on the comma-separated names, and the first match
            // wins. For example, "DIAL, Roku" gives "Roku", and "DLNA, DIAL" gives "DLNA". Null or
            // empty names give an empty string.
            return when {
                "webOS" in services || "Netcast" in services -> "WebOs"
                "FireTV" in services -> "FireTV"
                "Roku" in services -> "Roku"
                "Chromecast" in services -> "Chromecast"
                else -> services.substringBefore(",").trim()
            }
        }

        private val DIFF = object : DiffUtil.ItemCallback<ConnectableDevice>() {
            // Rows keep their identity by IP address. A change of name or service list rebinds the
            // row in place.
            override fun areItemsTheSame(a: ConnectableDevice, b: ConnectableDevice) = a.ipAddress == b.ipAddress
            override fun areContentsTheSame(a: ConnectableDevice, b: ConnectableDevice) =
                a.friendlyName == b.friendlyName && a.connectedServiceNames == b.connectedServiceNames
        }
    }
}
