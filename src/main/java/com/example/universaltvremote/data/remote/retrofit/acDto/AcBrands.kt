/*
 * Response body of getAcBrands: a list of strings plus a message.
 */
package com.example.universaltvremote.data.remote.retrofit.acDto

data class AcBrands(
    val `data`: List<String>,
    val message: String
)
