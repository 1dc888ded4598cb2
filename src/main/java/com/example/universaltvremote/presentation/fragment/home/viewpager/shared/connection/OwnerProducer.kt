/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing ClassCastException when it
 * is not one.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import androidx.lifecycle.ViewModelStoreOwner

internal fun ownerProducer(producer: () -> Any): ViewModelStoreOwner = producer() as ViewModelStoreOwner
