/*
 * Declares a single body-less POST to /apps/FireTVRemote, matching FireTV.start, and returns the
 * raw response.
 */
package com.example.universaltvremote.data.local.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST

interface LaunchTurnstileAPI {

    @POST("/apps/FireTVRemote")
    fun LaunchFireTv():Call<ResponseBody>
}
