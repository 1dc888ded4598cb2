/*
 * Checks two MainActivity behaviours reached from the normal start. The first opens Settings, taps
 * the how-to item and expects a showing BottomSheetDialog whose PlayerView is bound to the
 * activity's own player, then closes it with the sheet's button. The second feeds a cancelled
 * result for the update request straight into onActivityResult. It expects a non-cancelable
 * "Update Required" alert whose negative button finishes the activity.
 */
package com.example.universaltvremote.presentation.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.media3.ui.PlayerView
import app.resources.ViewIds
import com.example.universaltvremote.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** MainActivity's how-to video sheet (from Settings) and its answer to a declined forced update. */
@RunWith(RobolectricTestRunner::class)
class TutorialAndForcedUpdateTest {
    @Test
    fun howToItemInSettingsShowsTheVideoSheetWithItsPlayerAndCloseDismissesIt() {
        val activity = StartFlow.openFromHome(ViewIds.tabPagerButton, R.id.settingsFragment)
        activity.findViewById<View>(ViewIds.howToUse).performClick()
        StartFlow.settle()
        // getLatestDialog returns the newest dialog shown, so the cast fails if the newest one is
        // not a BottomSheetDialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // assertSame checks identity: the sheet's PlayerView shows the activity's own player
        // object, not a separate one.
        assertSame(activity.player, sheet.findViewById<PlayerView>(ViewIds.playerControlsPlayer)!!.player)
        sheet.findViewById<View>(ViewIds.playerControlsButton)!!.performClick()
        StartFlow.settle()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun declinedForcedUpdateShowsTheUpdateRequiredDialogWhoseCancelClosesTheApp() {
        val activity = StartFlow.launchHome()
        // 1000 is the request code MainActivity.checkForcedUpdate starts the immediate update flow with.
        shadowOf(activity).callOnActivityResult(1000, Activity.RESULT_CANCELED, null)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Update Required", shadowOf(dialog).title)
        // Not cancelable means back or a touch outside cannot dismiss it; the negative button is
        // the exit tested.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StartFlow.settle()
        assertTrue(activity.isFinishing)
    }
}
