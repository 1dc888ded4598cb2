/*
 * Forwards edits in a text field to the connected TV as they happen. beforeTextChanged stores the
 * replaced length in the shared previousCount. onTextChanged launches each send in the fragment's
 * lifecycle scope on a dispatcher that runs one coroutine at a time.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import utils.ConnectionManager
import kotlinx.coroutines.Dispatchers

class SearchTextWatcher(
    private val previousCount: Ref.IntRef,
    private val fragment: SmartTvRemoteFragment
) : TextWatcher {
    // One key at a time, in the order typed
    private val keySender = Dispatchers.IO.limitedParallelism(1)

    override fun beforeTextChanged(data: CharSequence?, start: Int, count: Int, after: Int) {
        previousCount.element = count
    }

    override fun afterTextChanged(data: Editable?) {
    }

    override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {
        Log.d("Characters", data.toString())
        data?.toString()?.let { text ->
            // Added characters are sent as text, removed ones as a delete command
            fragment.lifecycleScope.launch(keySender) {
                // Growth sends the whole current text, not just the new characters; e.g. "ab" to
                // "abc" (before 0, count 1) sends "abc", while a deletion or a same-length
                // replacement sends one Delete.
                if (count > before) {
                    if (text.isNotEmpty()) {
                        ConnectionManager.connection?.sendText(text.toString())
                    }
                } else {
                    ConnectionManager.connection?.sendCommand("Delete")
                }
            }
        }
    }
}
