/*
 * Maps one app entry between JSON and Kotlin through Jackson, binding each property to the key
 * named in its annotation.
 */
package com.example.universaltvremote.core.utils.firetv.helper

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * When Jackson writes this object, the four keys appear in this order; reading matches keys by
 * name, not position.
 */
@JsonPropertyOrder("appId", "name", "iconArtSmallUri", "isInstalled")
data class AppInfoResponseBody(@JsonProperty("appId")val appId: String, @JsonProperty("name")val name: String, @JsonProperty("iconArtSmallUri")val iconArtSmallUri: String, @JsonProperty("isInstalled")val isInstalled: Boolean)
