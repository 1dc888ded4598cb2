/*
 * Mutable data holder pairing a folder name with a count and a URL.
 */
package com.example.universaltvremote.domain.models

data class Folder(var name: String, var count: Int, var url: String)
