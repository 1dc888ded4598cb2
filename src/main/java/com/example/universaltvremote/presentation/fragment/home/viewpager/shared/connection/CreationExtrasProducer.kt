/*
 * Picks the CreationExtras for a view model. A caller-supplied producer wins; otherwise the lazy
 * owner is resolved and gives its default extras when it offers a default factory, or empty extras
 * when it does not.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun creationExtrasProducer(
    producer: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>,
): CreationExtras =
    producer?.invoke() ?: owner.value.let { viewModelStoreOwner ->
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
