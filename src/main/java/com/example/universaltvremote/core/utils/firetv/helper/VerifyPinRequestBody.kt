/*
 * Wraps the PIN string as the body of a PIN verification request.
 */
package com.example.universaltvremote.core.utils.firetv.helper

data class VerifyPinRequestBody(val pin: String)
