/*
 * Toggles imageFilterView on the PIN entry form according to the length of the typed text.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.binding.PinEntryBinding

class PinLengthWatcher(private val binding: PinEntryBinding) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // The view is hidden only at exactly four characters; three or five characters, or a
            // null Editable, show it again.
            if (p0 != null && p0.length == 4) {
                binding.imageFilterView.isVisible = false
            } else {
                binding.imageFilterView.isVisible = true
            }
        }
}
