package com.example.universaltvremote.data.local.database.ac

/**
 * The keys of one AC remote, as the code API sends them.
 */
data class Data(
    val json: List<Json>
)
