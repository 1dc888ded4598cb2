/*
 * Builds the navigation action from the media browser to a folder's page, with the folder name as
 * its only argument.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.universaltvremote.R

/** Where the media browser navigates: a folder's contents. */
object MediaResourcesFragmentDirections {
    fun actionMediaResourcesFragmentToFolderMediaFragment(folderName: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_mediaResourcesFragment_to_folderMediaFragment
            // The key folderName must match the argument name the destination reads; each call
            // builds a new Bundle.
            override val arguments = Bundle().apply { putString("folderName", folderName) }
        }
}
