/*
 * One labelled entry of a remote definition, pairing a label with its text.
 */
package com.example.universaltvremote.data.remote

data class Label(
    val label: String,
    val text: String
)
