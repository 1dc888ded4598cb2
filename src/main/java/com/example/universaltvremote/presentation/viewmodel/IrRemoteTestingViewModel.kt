/*
 * Lets a tester try each TV remote from the country's list at three IR frequencies. Each remote
 * takes three consecutive index values. index / 3 picks the remote and index % 3 picks the
 * frequency, so index 7 means the third remote at 43000. fetchRemote publishes Loading, then
 * Success or Failure, on resultFlow, and keeps the list as testData for the index methods.
 */
package com.example.universaltvremote.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.example.universaltvremote.data.remote.DataX
import com.example.universaltvremote.data.remote.IrTvRemote
import com.example.universaltvremote.data.remote.retrofit.ApiHosts
import com.example.universaltvremote.data.remote.retrofit.IrRemote
import com.example.universaltvremote.domain.events.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.PairingPreferences

class IrRemoteTestingViewModel: ViewModel() {

    private val retrofit = Retrofit.Builder()
        .baseUrl(ApiHosts.api)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val remoteApi = retrofit.create(IrRemote::class.java)

    val resultFlow = MutableStateFlow<ApiResponse<List<DataX>>>(ApiResponse.Empty())
    val resultState = resultFlow.asStateFlow()
    private var index = 0
    private var testData:List<DataX>? = null

    /**
     * Indexed by getFrequency, so the order decides which frequency each of a remote's three
     * indexes uses.
     */
    private val frequencies = listOf(
        40000,
        43000,
        38000
    )

    fun resetIndex(){
        index = 0
    }

    fun nextIndex(){
        // The bound allows three positions per remote, so with two remotes the index stops at 5.
        if (index+1 < ((testData?.size ?: 0)*3)) index++
    }
    fun previousIndex(){
        if (index != 0) { index-- }
    }

    fun fetchRemote() {
        resultFlow.value = ApiResponse.Loading()
        val endPoint = "/api/irRemote/Tv/${PairingPreferences.getCountry()}/"

        remoteApi.getRemote(endPoint).enqueue(object : Callback<IrTvRemote> {
            override fun onResponse(call: Call<IrTvRemote>, response: Response<IrTvRemote>) {
                // A missing body gives Success with an empty list, while testData becomes null.
                resultFlow.value = ApiResponse.Success(response.body()?.data ?: emptyList())
                testData = response.body()?.data
                Log.d("DataSize", "onResponse: ${testData?.size}")
                // toList stores a new list holding the same items.
                testData = testData?.toList()
            }

            override fun onFailure(call: Call<IrTvRemote>, t: Throwable) {
                resultFlow.value = ApiResponse.Failure(t.message ?: "An Error Occured Loading Remotes")
            }

        })

    }

    fun isLastIndex(): Boolean {
        // With no data the right side is -1, which a non-negative index never equals, so the
        // result is false.
        return index + 1 == testData?.let { it.size * 3 } ?: -1
    }
    fun getIndex() = index

    fun getTestData() = testData

    fun setTestData(list: List<DataX>?) {
        testData = list
    }

    /**
     * Three consecutive indexes share one remote; for example, index 4 gives the second.
     */
    fun getCurrentRemote() = testData?.get(index / 3)

    fun getFrequency(): Int {
        // index % 3 picks the frequency, so each remote's three indexes give 40000, 43000 and
        // 38000 in turn.
        val f = index % 3
        Log.d("Frequency", "getFrequency: ${frequencies[f]}")
        return frequencies[f]
    }



}
