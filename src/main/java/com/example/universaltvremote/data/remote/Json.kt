/*
 * Describes one remote by its format, manufacturer, model and list of labelled entries.
 */
package com.example.universaltvremote.data.remote

data class Json(
    val format: String,
    val labels: List<Label>,
    val manufacturer: String,
    val model: String
)
