/*
 * Returns the host activity's default ViewModel factory, and requireActivity throws if the
 * fragment is detached.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
