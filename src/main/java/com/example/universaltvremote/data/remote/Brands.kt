/*
 * Wraps a list of brand names under data, together with a message string.
 */
package com.example.universaltvremote.data.remote

data class Brands(
    val data: Data,
    val message: String
)
