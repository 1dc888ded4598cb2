/*
 * Fetches a list of remote-control brands over HTTP and publishes the result as a StateFlow of
 * ApiResponse. fetchBrands sets Loading and picks the TV or AC endpoint from the saved remote
 * type. It then enqueues an asynchronous Retrofit call whose callbacks write Success or Failure
 * into the same _brands flow that brands exposes. The payload is typed Any because the TV path
 * publishes a nested brands list while the AC path publishes the whole data object. Each call
 * overwrites the previous state, so when calls overlap the last callback to finish decides what
 * observers see.
 */
package com.example.universaltvremote.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import utils.PairingPreferences
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.remote.Brands
import com.example.universaltvremote.data.remote.retrofit.ApiHosts
import com.example.universaltvremote.data.remote.retrofit.IrRemote
import com.example.universaltvremote.data.remote.retrofit.acDto.AcBrands
import com.example.universaltvremote.domain.events.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TvBrandViewModel : ViewModel() {



    /**
     * Built once per ViewModel instance, so every fetchBrands call reuses the same client against
     * the ApiHosts.remotes base URL.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(ApiHosts.remotes)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val irRemote: IrRemote = retrofit.create(IrRemote::class.java)

    // StateFlow to hold the brand data and loading state
    val _brands = MutableStateFlow<ApiResponse<Any>>(ApiResponse.Empty())
    val brands: StateFlow<ApiResponse<Any>> = _brands.asStateFlow()

    fun fetchBrands() {
        // Set before enqueuing, so observers see Loading before either callback can write a
        // result.
        _brands.value = ApiResponse.Loading()
        // The saved remote type picks both the endpoint and the response type. Only IR_AC uses the
        // AC brand path.
        if (PairingPreferences.getRemoteType() != Constant.IR_AC){
            irRemote.getBrands("/api/irRemote/Tv/")
                .enqueue(object : Callback<Brands> {
                    override fun onResponse(
                        call: Call<Brands>,
                        response: retrofit2.Response<Brands>
                    ) {
                        try {
                            Log.d("API", "DATA RECIEVED : ${response.body()?.data?.brands?.size}")
                            // The remote type is read again when the response arrives. If it has
                            // switched to IR_AC in the meantime, the TV result is dropped and the
                            // state stays Loading.
                            if (PairingPreferences.getRemoteType() != Constant.IR_AC){
                                // Retrofit gives a null body for non-2xx responses, so a missing
                                // body or missing data or brands field throws at !! and ends in
                                // the Failure branch below.
                                _brands.value = ApiResponse.Success(response.body()?.data?.brands!!)
                            }

                        }catch (e:Exception){
                            // When the exception has no message, the fixed fallback text is
                            // published instead.
                            _brands.value = ApiResponse.Failure(e.message ?: "An Unexpected Error Occurred")
                        }

                    }

                    override fun onFailure(call: Call<Brands>, t: Throwable) {
                        // Reached when the request gets no usable HTTP response, so no Success is
                        // written for this call.
                        _brands.value = ApiResponse.Failure(t.message ?: "An Unexpected Error Occurred")
                    }
                })
        }else{
            irRemote.getAcBrands("/api/irRemote/Ac/")
                .enqueue(object : Callback<AcBrands> {
                    override fun onResponse(
                        call: Call<AcBrands>,
                        response: retrofit2.Response<AcBrands>
                    ) {
                        try {
                            Log.d("API", "DATA RECIEVED : ")
                            // Unlike the TV branch, the remote type is not checked again here, so
                            // the AC result is published even if the type changed while the
                            // request was in flight.
                            _brands.value = ApiResponse.Success(response.body()?.data!!)

                        }catch (e:Exception){
                            _brands.value = ApiResponse.Failure(e.message ?: "An Unexpected Error Occurred")
                        }

                    }

                    override fun onFailure(call: Call<AcBrands>, t: Throwable) {
                        _brands.value = ApiResponse.Failure(t.message ?: "An Unexpected Error Occurred")
                    }
                })
        }
    }
}
