/*
 * Restores a view's alpha, scale, translation and rotation to identity, recenters its pivot from
 * the measured size, and clears its animator's interpolator and start delay.
 */
package app.ui.view

import android.view.View

object ViewResetter{

    @JvmStatic
    fun resetView(v: View) {
        v.alpha = 1f

        v.scaleY = 1f
        v.scaleX = 1f

        v.translationY = 0f
        v.translationX = 0f

        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f

        v.pivotY = v.measuredHeight / 2f
        v.pivotX = v.measuredWidth / 2f

        v.animate().setInterpolator(null).startDelay = 0
    }
}
