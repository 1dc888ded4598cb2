/*
 * Lets a tester walk through the country's AC power signals one at a time. fetchAcPower publishes
 * Loading and then Success or Failure on resultFlow, and it also stores the received list as
 * testData. An index then moves over that list and selects the item and frequency to send.
 * Fetching does not reset the index, so callers call resetIndex for a new list.
 */
package com.example.universaltvremote.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.example.universaltvremote.data.remote.retrofit.ApiHosts
import com.example.universaltvremote.data.remote.retrofit.IrRemote
import com.example.universaltvremote.data.remote.retrofit.acDto.AcPower
import com.example.universaltvremote.data.remote.retrofit.acDto.Data
import com.example.universaltvremote.domain.events.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.PairingPreferences

class AcTestingViewModel:ViewModel() {

    /**
     * One Retrofit client per view model, reused by every fetch.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(ApiHosts.api)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val remoteApi = retrofit.create(IrRemote::class.java)

    val resultFlow = MutableStateFlow<ApiResponse<List<Data>>>(ApiResponse.Empty())
    val resultState = resultFlow.asStateFlow()
    private var testData:List<Data>? = null
    private var index = 0


    fun resetIndex(){
        index = 0
    }
    fun nextIndex(){
        // Stops at the last item; with no data the bound is 0, so the index stays put.
        if (index+1 < testData?.size ?: 0) index++
    }
    fun previousIndex(){
        if (index != 0) index--
    }

    fun isLastIndex(): Boolean {
        // False when there is no data; for a list of three items it is true at index 2.
        return testData?.let { index + 1 == it.size } ?: false
    }
    /**
     * getOrNull gives null for an index beyond the list instead of throwing.
     */
    fun getCurrentData() = testData?.getOrNull(index)

    fun getIndex() = index

    fun getTestData() = testData

    fun setTestData(list: List<Data>?) {
        testData = list
    }


    fun getFrequency(): Int {
        // Frequency of the current item's first signal, or 0 when any part of that chain is null.
        return testData?.get(index)?.json?.get(0)?.frequency ?: 0
    }

    fun fetchAcPower() {
        resultFlow.value = ApiResponse.Loading()
        val endPoint = "/api/irRemote/Ac/${PairingPreferences.getCountry()}/power/"
        remoteApi.getAcPower(endPoint).enqueue(object : Callback<AcPower> {
            override fun onResponse(call: Call<AcPower>, response: Response<AcPower>) {
                // A missing body gives Success with an empty list, while testData becomes null.
                resultFlow.value = ApiResponse.Success(response.body()?.data ?: emptyList())
                testData = response.body()?.data
                Log.d("DataSize", "onResponse: ${testData?.size}")
            }

            override fun onFailure(call: Call<AcPower>, t: Throwable) {
                resultFlow.value = ApiResponse.Failure(t.message ?: "An Error Occured Loading Remotes")
                Log.d("DataSize", "Failure")
            }

        })

    }

}
