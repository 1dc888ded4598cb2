/*
 * Holds one saved remote as a mutable Serializable object; each field has a default, and only
 * remotename and brand may be null.
 */
package com.example.universaltvremote.data.local.database

import java.io.Serializable

class Remote_data : Serializable {
    var remoteid: Int = 0

    var remotePath: String = ""

    var remotename: String? = null

    var frequency: Int = 38000

    var brand: String? = null

    var location: String = "Bedroom"

    var type: String = ""

    var ip: String = "none"

    var description: String = "none"

    var date: String = ""

    var edit: Boolean = false
}
