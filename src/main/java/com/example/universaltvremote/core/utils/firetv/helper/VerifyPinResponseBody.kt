/*
 * Reads the JSON description field into token; tokenOF returns that same value unchanged.
 */
package com.example.universaltvremote.core.utils.firetv.helper

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonPropertyOrder("description")
data class VerifyPinResponseBody(@JsonProperty("description")val token: String) {
    val tokenOF: String
        get() = this.token
}
