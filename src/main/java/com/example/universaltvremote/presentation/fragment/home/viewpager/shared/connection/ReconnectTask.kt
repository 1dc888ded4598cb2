/*
 * Asks the current connection to reconnect, and does nothing without one.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection

import utils.ConnectionManager

suspend fun reconnectDevice() {
            ConnectionManager.getConnection()?.reconnect()
        }
