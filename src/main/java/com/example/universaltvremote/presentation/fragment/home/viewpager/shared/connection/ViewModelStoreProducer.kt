/*
 * Resolves the lazy owner, computing it on first access, and returns its ViewModelStore.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreProducer(owner: Lazy<ViewModelStoreOwner>): ViewModelStore =
    owner.value.viewModelStore
