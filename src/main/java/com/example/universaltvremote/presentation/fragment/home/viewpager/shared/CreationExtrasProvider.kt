/*
 * Supplies ViewModel creation extras from the given producer when there is one, and otherwise
 * falls back to the host activity's defaults, which requires an attached fragment.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
