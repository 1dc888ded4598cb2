/*
 * Holds the description field parsed from the PIN verification response.
 */
package com.example.universaltvremote.data.local.retrofit

data class FireTvResponse(
    val description: String
)
