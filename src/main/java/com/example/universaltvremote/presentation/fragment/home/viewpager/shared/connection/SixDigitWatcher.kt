/*
 * Hides the PIN dialog's indicator image when exactly six characters are entered and shows it for
 * any other length, including null text; for example, five characters keep it visible.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.PinEntryBinding

class SixDigitWatcher(private val binding: PinEntryBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (s?.length == 6) {
            binding.imageFilterView.visibility = View.GONE
        } else {
            binding.imageFilterView.visibility = View.VISIBLE
        }
    }
}
