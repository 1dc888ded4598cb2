/*
 * Declares the Retrofit HTTP endpoints for controlling a Fire TV device: listing and opening apps,
 * sending remote and voice actions, reading and typing keyboard text, and the PIN display and
 * verify exchange. Each method returns an unexecuted Call, so no request is sent until the caller
 * runs execute or enqueue. The app, command and settings calls send both an X-Api-Key and an
 * X-Client-Token header, while the PIN calls send only the API key.
 */
package com.example.universaltvremote.data.local.retrofit

import com.example.universaltvremote.core.utils.firetv.helper.AppInfoResponseBody
import com.example.universaltvremote.core.utils.firetv.helper.KeyboardTextRequestBody
import com.example.universaltvremote.core.utils.firetv.helper.ShowAuthenticationChallengeRequestBody
import com.example.universaltvremote.core.utils.firetv.helper.VerifyPinRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FireTV {

    @GET("/v1/FireTV/apps")
    fun getApps(@Header("X-Api-Key") apiKey: String,
                @Header("X-Client-Token") clientToken: String): Call<List<AppInfoResponseBody>>

    /**
     * The id is substituted into the {id} path segment and URL-encoded by Retrofit, and the
     * response body is returned unparsed.
     */
    @POST("/v1/FireTV/app/{id}")
    fun openApp(@Path(value = "id") id: String,
                @Header("X-Api-Key") apiKey: String,
                @Header("X-Client-Token") clientToken: String): Call<ResponseBody>

    /**
     * The action is sent as a query parameter on an empty-bodied POST, so each remote command is a
     * request of the form /v1/FireTV?action=<action>.
     */
    @POST("/v1/FireTV")
    fun remoteCommand(@Query("action") action: String,
                      @Header("X-Api-Key") apiKey: String,
                      @Header("X-Client-Token") clientToken: String): Call<ResponseBody>

    /**
     * Each map entry becomes one request header, so the caller must put the key and token in the
     * map itself.
     */
    @GET("/v1/FireTV/keyboard")
    fun getKeyboardInfo(@HeaderMap headers: Map<String, String>): Call<KeyboardInfoResponseBody>

    @POST("/v1/FireTV/keyboard")
    fun sendKeyboardString(@HeaderMap headers: Map<String, String>,
                           @Body keyboardTextRequestBody: KeyboardTextRequestBody): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("/v1/FireTV/pin/display")
    fun showAuthenticationChallenge(@Header("X-Api-Key") apiKey: String,
                                    @Body showAuthenticationChallengeRequestBody: ShowAuthenticationChallengeRequestBody): Call<ResponseBody>

    /**
     * Posts to the same path as showAuthenticationChallenge, but with no body. The header name
     * differs only in case, which HTTP ignores.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/FireTV/pin/display")
    fun showAuthenticationChallenge2(@Header("x-api-key") apiKey: String):Call<Any>

    /**
     * Without a leading slash, this path resolves relative to the base URL's path, while
     * slash-prefixed paths resolve from the host root.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/FireTV/pin/verify")
    fun verifyPin(
        @Header("X-Api-Key") apiKey: String,
        @Body verifyPinRequestBody: VerifyPinRequestBody
    ): Call<FireTvResponse>

    @POST("v1/FireTV/voiceCommand")
    fun voiceCommand(
        @Query("action") action: String,
        @HeaderMap headerMap: Map<String, String>
    ): Call<ResponseBody>

    /**
     * Sends no headers and no body, and LaunchTurnstileAPI declares the same POST.
     */
    @POST("/apps/FireTVRemote")
    fun start():Call<ResponseBody>

    @POST("/v1/FireTV/app/settings")
    fun openFireTVSettings(@Header("X-Api-Key") apiKey: String,
                           @Header("X-Client-Token") clientToken: String): Call<ResponseBody>

}
