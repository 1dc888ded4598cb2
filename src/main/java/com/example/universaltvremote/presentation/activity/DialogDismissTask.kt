package com.example.universaltvremote.presentation.activity

/** Told when the tutorial video sheet was closed by one of its buttons. */
interface DialogDismissTask {
    fun onDismiss()
}
