/*
 * Shows the avatarImage view while the typed text fails ipPattern.isValidIp and hides it when the
 * text is valid. The binding is read through the Ref on every change, so it always uses the
 * binding the Ref currently holds.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.binding.EditFormBinding
import kotlin.jvm.internal.Ref

class IpAddressWatcher(private val wifiRemoteConnectionFragment: RemoteConnectionsFragment, private val bindingRef: Ref.ObjectRef<EditFormBinding>) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // A null Editable counts like valid input and hides the image.
            if (p0 != null && !wifiRemoteConnectionFragment.ipPattern.isValidIp(p0)) {
                bindingRef.element.avatarImage.isVisible = true
            } else {
                bindingRef.element.avatarImage.isVisible = false
            }
        }
}
