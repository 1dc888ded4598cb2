package com.example.universaltvremote.data.local.retrofit

import ec.u_2
import ec.w_2

/**
 * The annotation lists the three fields in constructor order, so keep it in step with them.
 */
@w_2("state", "mode", "text")
data class KeyboardInfoResponseBody(
    @param:u_2("state") val state: String,
    @param:u_2("mode") val mode: String,
    @param:u_2("text") val text: String
)
