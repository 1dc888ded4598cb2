package callbacks

import android.view.View

/** Clicks on a media list: an item of the list, or an item's options icon. */
interface ClickListener {
    fun onItemClick(data: MutableList<*>, position: Int) {}
    fun onOptionsClick(view: View, url: String, x: Float, y: Float) {}
}
