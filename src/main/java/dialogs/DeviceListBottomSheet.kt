/*
 * Bottom sheet that shows either a content layout or a track list, depending on whether the
 * connection manager's device list is empty when the sheet is created.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.RecyclerItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.ConnectionManager
import app.resources.ThemeRes
import app.tracks.TrackAdapter

class DeviceListBottomSheet(context: Context) : BottomSheetDialog(context,
    ThemeRes.bottomSheetTheme
) {
    /**
     * Inflated lazily on first access, which happens in onCreate.
     */
    private val binding by lazy { RecyclerItemBinding.inflate(layoutInflater) }
    private var adapter: TrackAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Checked only once, so a list that changes later does not switch the views.
        if (ConnectionManager.getDeviceList().isEmpty()) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            adapter = TrackAdapter()
            binding.recyclerView.adapter = adapter
            binding.contentLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
