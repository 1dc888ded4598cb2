/*
 * Pairs a remote's name with its Json description, forming one entry of IrTvRemote.data.
 */
package com.example.universaltvremote.data.remote

data class DataX(
    val json: Json,
    val name: String
)
