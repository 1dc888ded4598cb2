/*
 * A main_frame string, its Int frequency and its button_fragment label.
 */
package com.example.universaltvremote.data.remote.retrofit.acDto

data class Json(
    val button_fragment: String,
    val frequency: Int,
    val main_frame: String
)
