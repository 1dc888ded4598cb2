/*
 * Pairs a Data payload with a message string in one value object.
 */
package com.example.universaltvremote.data.local.database.ac

data class Ac_RemoteData(
    val data: Data,
    val message: String
)
