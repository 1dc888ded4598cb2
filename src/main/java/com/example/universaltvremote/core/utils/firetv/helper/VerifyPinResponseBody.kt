package com.example.universaltvremote.core.utils.firetv.helper

import ec.u_2
import ec.w_2

@w_2("description")
data class VerifyPinResponseBody(@u_2("description")val token: String) {
    val tokenOF: String
        get() = this.token
}
