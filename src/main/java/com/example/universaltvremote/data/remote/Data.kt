/*
 * Holds the brand-name list nested inside the Brands response envelope.
 */
package com.example.universaltvremote.data.remote

data class Data(
    val brands: List<String>
)
