package com.example.universaltvremote.core.utils.firetv.helper

import ec.u_2
import ec.w_2

@w_2("appId", "name", "iconArtSmallUri", "isInstalled")
data class AppInfoResponseBody(@u_2("appId")val appId: String, @u_2("name")val name: String, @u_2("iconArtSmallUri")val iconArtSmallUri: String, @u_2("isInstalled")val isInstalled: Boolean)
