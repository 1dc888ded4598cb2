/*
 * Handles the CastManager dialog callbacks for FilteredRemotesFragment, and whether the back
 * button is visible decides what happens. When back is visible, the fragment is not selecting, so
 * the shared selection is cleared and the navigation stack is popped. Otherwise the selection is
 * cleared, the toolbar is reset to its non-selecting layout, and the adapter's selection mode is
 * turned off. onConfirm also notifies MainActivity through onEmpty.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

import android.view.View
import ads.CastManager
import androidx.navigation.fragment.findNavController
import app.resources.DrawableRes
import com.example.universaltvremote.presentation.activity.MainActivity
import utils.SelectedRemotes

class ClearFilterListener(
    private val fragment: FilteredRemotesFragment,
) : CastManager.Listener {
    override fun onConfirm() {
        super.onCancel()

        if (fragment.binding.ivBack.visibility == View.VISIBLE) {
            SelectedRemotes.selected().clear()
            fragment.findNavController().popBackStack()
        } else {
            SelectedRemotes.selected().clear()
            fragment.binding.ivSelectAll.visibility = View.GONE
            fragment.binding.ivSelectAll.setImageResource(DrawableRes.select_all_default)
            fragment.binding.ivBack.visibility = View.VISIBLE
            fragment.binding.cancelSelectionButton.visibility = View.GONE
            fragment.binding.menuButton.visibility = View.VISIBLE
            fragment.adapter.disableSelectionMode()
        }
        val activity = fragment.activity
        // The as? cast gives null when the fragment is detached or hosted by another activity, and
        // onEmpty is then skipped.
        val callback  =  activity as? MainActivity
        callback?.onEmpty()
    }

    // Navigates back when not selecting, otherwise leaves selection mode
    override fun onCancel() {
        if (fragment.binding.ivBack.visibility == View.VISIBLE) {
            SelectedRemotes.selected().clear()
            fragment.findNavController().popBackStack()
        } else {
            SelectedRemotes.selected().clear()
            fragment.binding.ivSelectAll.visibility = View.GONE
            fragment.binding.ivSelectAll.setImageResource(DrawableRes.select_all_default)
            fragment.binding.ivBack.visibility = View.VISIBLE
            fragment.binding.cancelSelectionButton.visibility = View.GONE
            fragment.binding.menuButton.visibility = View.VISIBLE
            fragment.adapter.disableSelectionMode()
        }
    }

    override fun onDismissed() {
        super.onConfirm()
    }
}
