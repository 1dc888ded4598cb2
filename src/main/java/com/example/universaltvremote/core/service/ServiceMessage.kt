package com.example.universaltvremote.core.service

/** What the stream service tells the screens and the tile: its state, or that the app should close. */
sealed class ServiceMessage {
    data class ServiceState(val isStreaming: Boolean) : ServiceMessage()
    object FinishActivity : ServiceMessage()
}
