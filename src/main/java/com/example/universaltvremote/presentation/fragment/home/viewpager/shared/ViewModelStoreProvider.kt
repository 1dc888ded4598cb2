/*
 * Returns the host activity's ViewModelStore, so the view models are scoped to the activity rather
 * than the fragment.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
