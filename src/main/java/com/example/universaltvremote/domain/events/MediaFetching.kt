/*
 * Load states for PlayMediaResource lists; Success and Failure are plain classes, so their
 * equality is by identity.
 */
package com.example.universaltvremote.domain.events

import com.example.universaltvremote.domain.models.PlayMediaResource

sealed class MediaFetching {
    object Loading: MediaFetching()
    class Success(var data : List<PlayMediaResource>): MediaFetching()
    class Failure(var error : String): MediaFetching()
    object Empty: MediaFetching()
}
