/*
 * Mutable media item record; only artist and audioImage are nullable, and the other five fields
 * are required.
 */
package com.example.universaltvremote.domain.models

import android.graphics.Bitmap

data class PlayMediaResource(
    var name: String,
    var quality: String,
    var url: String,
    var size: String,
    var date: Int,
    var artist : String?,
    var audioImage : Bitmap?
)
