/*
 * Function object that dismisses the audio permission dialog owned by the hosting MainActivity.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.example.universaltvremote.presentation.activity.MainActivity

class DismissDialogAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        // Requires a MainActivity with audioPermissionDialog already set, else the cast or the !!
        // throws.
        val dialog: Dialog? = (activity as MainActivity).audioPermissionDialog
        dialog!!.dismiss()
        return Unit
    }
}
