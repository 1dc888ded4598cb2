/*
 * Models the Fire TV keyboard status returned by getKeyboardInfo, with state, mode and text each
 * bound to the JSON property of the same name.
 */
package com.example.universaltvremote.data.local.retrofit

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonPropertyOrder("state", "mode", "text")
data class KeyboardInfoResponseBody(
    @param:JsonProperty("state") val state: String,
    @param:JsonProperty("mode") val mode: String,
    @param:JsonProperty("text") val text: String
)
