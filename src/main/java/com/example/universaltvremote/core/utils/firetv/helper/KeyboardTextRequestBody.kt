/*
 * Holds keyboard text; str copies it once, outside data-class equality.
 */
package com.example.universaltvremote.core.utils.firetv.helper

data class KeyboardTextRequestBody(val text: String) {
    var str: String

    init {
        this.str = text
    }
}
