/*
 * Response body of getAcPower: a list of Data entries plus a message.
 */
package com.example.universaltvremote.data.remote.retrofit.acDto

data class AcPower(
    val `data`: List<Data>,
    val message: String
)
