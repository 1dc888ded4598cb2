/*
 * Declares Retrofit GET endpoints for TV and AC remote data, where each call takes its request URL
 * from the caller and sends an Authorization header that defaults to Constant.AUTH_TOKEN.
 */
package com.example.universaltvremote.data.remote.retrofit

import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.ac.Ac_RemoteData
import com.example.universaltvremote.data.remote.Brands
import com.example.universaltvremote.data.remote.IrTvRemote
import com.example.universaltvremote.data.remote.retrofit.acDto.AcBrands
import com.example.universaltvremote.data.remote.retrofit.acDto.AcPower
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface IrRemote {
    @GET
    fun getRemote(@Url query : String,
                  @Header ("Authorization") auth: String = Constant.AUTH_TOKEN
    ): Call<IrTvRemote>

    @GET
    fun getBrands (@Url query : String,
                   @Header ("Authorization") auth: String = Constant.AUTH_TOKEN
    ): Call<Brands>

    /**
     * The body is parsed straight into the local Ac_RemoteData type, not into one of the acDto
     * response wrappers.
     */
    @GET
    fun getAcRemote (@Url query : String,
                   @Header ("Authorization") auth: String = Constant.AUTH_TOKEN
    ): Call<Ac_RemoteData>

    @GET
    fun getAcBrands (@Url query : String,
                   @Header ("Authorization") auth: String = Constant.AUTH_TOKEN
    ): Call<AcBrands>

    @GET
    fun getAcPower (@Url query : String,
                   @Header ("Authorization") auth: String = Constant.AUTH_TOKEN
    ): Call<AcPower>


}
