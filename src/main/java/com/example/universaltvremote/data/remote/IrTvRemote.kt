/*
 * Response envelope listing named IR remote definitions alongside a message string.
 */
package com.example.universaltvremote.data.remote

data class IrTvRemote(
    val data: List<DataX>,
    val message: String
)
