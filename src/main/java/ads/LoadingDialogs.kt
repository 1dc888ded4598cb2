/*
 * Shows and hides two full-screen loading dialogs, one for ads and one for media work, each cached
 * in a field of this object. A show call builds its dialog on first use from the given activity.
 * Later show calls reuse that same instance until the matching dismiss call clears the field. So a
 * dismiss must come before a show on another activity, because until then the cached dialog stays
 * bound to the activity it was built with.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import app.resources.DrawableRes
import app.resources.LayoutRes
import app.resources.StringRes
import app.resources.ViewIds

object LoadingDialogs {

    /**
     * Null means no dialog has been built. It is set by the first getAdDialog and cleared only by
     * dismissAdDialog.
     */
    private var adDialog: Dialog? = null
    /**
     * Same lifecycle as adDialog, driven by getMediaDialog and dismissMediaDialog.
     */
    private var mediaDialog: Dialog? = null

    private fun getAdDialog(context: Context, screenName: String): Dialog? {
        if (adDialog == null) {
            adDialog = Dialog(context)
            adDialog?.setContentView(LayoutRes.dialog_loader_new)
            // Not cancelable, so back presses and outside taps leave it open; only dismissAdDialog
            // closes it.
            adDialog?.setCancelable(false)
            // A transparent window background means only the layout's own shapes show around the
            // loader.
            adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return adDialog
    }

    private fun getMediaDialog(context: Context, mediaType: String): Dialog? {
        if (mediaDialog == null) {
            mediaDialog = Dialog(context)
            mediaDialog?.setContentView(LayoutRes.dialog_media_loader)
            // The icon and texts are chosen only while the dialog is being built, so a cached
            // dialog keeps its first type. For example, showing "images" and then "videos" without
            // dismissMediaDialog in between still shows the image texts.
            when (mediaType) {
                "images" -> {
                    val image = mediaDialog?.findViewById<ImageView>(ViewIds.icon)
                    image?.setImageResource(DrawableRes.img)
                    val animation = mediaDialog?.findViewById<TextView>(ViewIds.animation)
                    animation?.setText(StringRes.transform)
                    val desc = mediaDialog?.findViewById<TextView>(ViewIds.desc)
                    desc?.setText(StringRes.till_then_stay_calm)
                }
                "videos" -> {
                    val image = mediaDialog?.findViewById<ImageView>(ViewIds.icon)
                    image?.setImageResource(DrawableRes.vide)
                    val animation = mediaDialog?.findViewById<TextView>(ViewIds.animation)
                    animation?.setText(StringRes.video_loading_title)
                    val desc = mediaDialog?.findViewById<TextView>(ViewIds.desc)
                    desc?.setText(StringRes.video_loading_desc)
                }
                "audios" -> {
                    val image = mediaDialog?.findViewById<ImageView>(ViewIds.icon)
                    image?.setImageResource(DrawableRes.audio)
                    val animation = mediaDialog?.findViewById<TextView>(ViewIds.animation)
                    animation?.setText(StringRes.select)
                    val desc = mediaDialog?.findViewById<TextView>(ViewIds.desc)
                    desc?.setText(StringRes.audio_loading_desc)
                }
                else -> {
                    val image = mediaDialog?.findViewById<ImageView>(ViewIds.icon)
                    image?.setImageResource(DrawableRes.img)
                    val animation = mediaDialog?.findViewById<TextView>(ViewIds.animation)
                    animation?.setText(StringRes.transform)
                    val desc = mediaDialog?.findViewById<TextView>(ViewIds.desc)
                    desc?.setText(StringRes.till_then_stay_calm)
                }
            }
            mediaDialog?.setCancelable(false)
            mediaDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return mediaDialog
    }

    fun showAdDialog(activity: Activity, screenName: String) {
        // Showing a dialog on a finishing or destroyed activity throws, so the dialog is neither
        // built nor shown then. A cached dialog is kept either way.
        if (!activity.isFinishing && !activity.isDestroyed) getAdDialog(activity, screenName)?.show()
    }

    fun dismissAdDialog(activity: Activity? = null) {
        try {
            // Without an activity the dialog is always dismissed
            val valid = (activity == null) || !activity.isDestroyed

            // Calling dismiss on a dialog whose window is already gone can throw
            // IllegalArgumentException, which the catch below drops.
            if (valid) adDialog?.dismiss()
        } catch (e: IllegalArgumentException) {
        } finally {
            // Cleared even when the dismiss was skipped or failed, so the next show builds a fresh
            // dialog on the new activity.
            adDialog = null
        }
    }


    fun showMediaDialog(activity: Activity, mediaType: String) {
        // Same guard as showAdDialog: nothing is built or shown for a finishing or destroyed
        // activity.
        if (!activity.isFinishing && !activity.isDestroyed) getMediaDialog(activity, mediaType)?.show()
    }

    fun dismissMediaDialog(activity: Activity? = null) {
        try {
            // Without an activity the dialog is always dismissed
            val valid = (activity == null) || !activity.isDestroyed
            if (valid) mediaDialog?.dismiss()
        } catch (e: IllegalArgumentException) {
        } finally {
            // Cleared in every case, so the next showMediaDialog builds a new dialog and applies
            // its mediaType.
            mediaDialog = null
        }
    }
}
