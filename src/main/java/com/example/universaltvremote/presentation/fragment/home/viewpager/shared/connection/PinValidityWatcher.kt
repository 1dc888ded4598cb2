/*
 * Hides the form's avatar image while the typed text passes the fragment's pinValidator or is
 * null, and shows it otherwise. Because the binding is held through Ref.ObjectRef, each edit reads
 * whichever binding the holder points to at that moment.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.EditFormBinding
import kotlin.jvm.internal.Ref

class PinValidityWatcher(
    private val fragment: ConnectableDevicesFragment,
    private val binding: Ref.ObjectRef<EditFormBinding>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (s == null || fragment.pinValidator.isValid(s)) {
            binding.element.avatarImage.visibility = View.GONE
        } else {
           binding.element.avatarImage.visibility = View.VISIBLE
        }
    }
}
