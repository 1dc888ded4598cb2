package menu

import android.view.View

/** Told that the options menu of a media item was asked for, with where the icon sits. */
interface ItemMenuListener {
    fun onMenuClick(itemview: View, url: String, x: Float, y: Float)
}
