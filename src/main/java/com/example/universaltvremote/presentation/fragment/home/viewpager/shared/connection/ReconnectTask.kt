package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import util.ConnectionManager

/**
 * Does nothing when no connection is held.
 */
suspend fun reconnectDevice() {
            ConnectionManager.getConnection()?.reconnect()
        }
