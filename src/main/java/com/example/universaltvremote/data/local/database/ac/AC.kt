/*
 * Value record for an AC remote; location, its only var, defaults to Bedroom.
 */
package com.example.universaltvremote.data.local.database.ac

data class AC(
    val _id: Int,
    val fragment: String,
    val button_fragment: String,
    val device: String,
    val brand: String,
    val frequency: String,
    val main_frame: String,
    var location: String = "Bedroom"
)
