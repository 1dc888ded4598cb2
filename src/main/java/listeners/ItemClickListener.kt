package listeners

import android.view.View

/**
 * Clicks on a media row: the row itself (onClick) or its options icon. Adapters report the
 * options icon through onVideoOptionsClick, which reaches onMenuClick unless overridden.
 */
interface ItemClickListener {
    fun onClick() {}
    fun onMenuClick(itemview: View, url: String, x: Float, y: Float) {}
    fun onVideoOptionsClick(icon: View, url: String, itemX: Float, itemY: Float) =
        onMenuClick(icon, url, itemX, itemY)
}
