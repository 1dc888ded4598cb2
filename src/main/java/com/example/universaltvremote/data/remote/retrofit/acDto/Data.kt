/*
 * One entry of AcPower.data, whose json list holds its Json frame records.
 */
package com.example.universaltvremote.data.remote.retrofit.acDto

data class Data(
    val brand: String,
    val device: String,
    val fragment_name: String,
    val json: List<Json>
)
