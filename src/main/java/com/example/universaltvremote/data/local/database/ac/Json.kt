/*
 * Like AC without _id or location, but with an Int frequency.
 */
package com.example.universaltvremote.data.local.database.ac

data class Json(
    val brand: String,
    val button_fragment: String,
    val device: String,
    val fragment_name: String,
    val frequency: Int,
    val main_frame: String
)
