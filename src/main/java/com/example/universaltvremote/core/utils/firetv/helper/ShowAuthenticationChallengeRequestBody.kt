/*
 * Wraps one friendlyName string as the body of an authentication challenge request.
 */
package com.example.universaltvremote.core.utils.firetv.helper

data class ShowAuthenticationChallengeRequestBody(val friendlyName: String)
