/*
 * States for loading a Remote_data list: Loading and Empty are singletons, while Success and
 * Failure hold var payloads.
 */
package com.example.universaltvremote.domain.events

import com.example.universaltvremote.data.local.database.Remote_data

sealed class BrivaRioEvent {
    object Loading: BrivaRioEvent()
    class Success(var remotes : List<Remote_data>): BrivaRioEvent()
    class Failure(var error : String): BrivaRioEvent()
    object Empty: BrivaRioEvent()
}
