/*
 * Builds infrared signals for an air conditioner from the button data held by a Converter, while
 * tracking the unit's state here: temperature, cool or hot mode, swing and fan setting.
 * fetchRemoteData must run first. Its response goes to converter.getRemoteKeyMap, and then
 * loadingState turns true. Each control method returns a named button from converter.buttonMap
 * when one exists. Otherwise it updates the local state and looks up a full-state signal in the
 * converter's cold or hot, fan or swing tables, keyed by setting and temperature.
 * resolveTempSignal rebuilds the signal for the current state by stepping the temperature up and
 * back, so state-only changes run through increaseTemp and decreaseTemp.
 */
package com.example.universaltvremote.presentation.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.example.universaltvremote.core.utils.converter.Converter
import com.example.universaltvremote.data.local.database.ac.Ac_RemoteData
import com.example.universaltvremote.data.local.database.ac.Json
import com.example.universaltvremote.data.remote.retrofit.ApiHosts
import com.example.universaltvremote.data.remote.retrofit.IrRemote
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.PairingPreferences

class AcRemoteViewModel(
    private val context: Context,
    private val converter: Converter
) : ViewModel() {
    /**
     * Current set temperature as a string, starting at "20". The temperature steps keep it within
     * 16 to 30 and change it only when a signal for the new value was found.
     */
    private var currentSpeed = "20"

    /**
     * When no dedicated button is used, this makes the lookups read the cold tables rather than
     * the hot ones.
     */
    private var coldMode = false
    /**
     * Makes the temperature steps read the swing table rather than the fan table.
     */
    private var swingOn = false
    /**
     * Fan setting from "0" to "3", where "0" is shown as Auto; its first character is the outer
     * key of the fan tables.
     */
    private var fanSpeed = "2"
    /**
     * Nothing in this class changes it, so the swing tables are always read at key '0'.
     */
    private var swingSpeed = "0"

    /**
     * Set by every temperature step: false when a Temp+ or Temp- button answered, true when the
     * state tables were used.
     */
    private var tempKeyMissing = true
    /**
     * Replaced by each response; an absent body or data gives an empty list.
     */
    var remoteKeys = listOf<Json>()
    /**
     * Becomes true after a response has been handed to the converter; a failed request leaves it
     * as it was.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * Cold mode is set; a dedicated Cool button is returned as is, otherwise the signal for the
     * current temperature is rebuilt.
     */
    fun selectCool(): Json? {
        return when {
            converter.buttonMap.containsKey("Cool") -> {
                coldMode = true; converter.buttonMap["Cool"] as Json?
            }

            // Both fallback branches leave coldMode true before rebuilding, so the signal comes
            // from the cold tables.
            coldMode -> resolveTempSignal()

            else -> {
                coldMode = true; resolveTempSignal()
            }
        }

    }

    /**
     * Mirror of selectCool: the "Hot" button wins if present; otherwise coldMode is cleared and
     * the signal is rebuilt from the hot tables.
     */
    fun selectHot(): Json? {
        return when {
            converter.buttonMap.containsKey("Hot") -> {
                coldMode = false; converter.buttonMap["Hot"] as Json?
            }
            coldMode -> {
                coldMode = false; resolveTempSignal()
            }

            else -> resolveTempSignal()
        }
    }

    /**
     * swingOn flips only when no "swing" button exists.
     */
    fun toggleSwing(): Json? {
        return when {
            // A dedicated swing button returns without touching swingOn, so isSwingOn keeps its
            // old value.
            converter.buttonMap.containsKey("swing") -> converter.buttonMap["swing"] as Json?

            swingOn -> {
                swingOn = false; resolveTempSignal()
            }

            else -> {
                swingOn = true; resolveTempSignal()
            }
        }
    }

    /**
     * Advances the fan setting and returns its named button, or the rebuilt full-state signal when
     * that button is absent.
     */
    fun cycleFan(): Json? {
        // Wraps from 3 back to 0. From the default "2", successive calls give "3", "0", "1", "2";
        // for example (3 + 1) % 4 = 0 selects FAN_AUTO.
        fanSpeed = ((fanSpeed.toInt() + 1) % 4).toString()
        if (fanSpeed == "1") {

            return if (converter.buttonMap.containsKey("FAN_LOW")) {
                Log.d("keyselected", "FAN_LOW key is Available")
                converter.buttonMap["FAN_LOW"] as Json?
            } else {
                Log.d("keyselected", "FAN_LOW key is not  Available")
                // The rebuilt signal reads the fan table keyed by the new fanSpeed, unless swingOn
                // makes it read the swing table.
                resolveTempSignal()
            }

        } else if (fanSpeed == "2") {

            return if (converter.buttonMap.containsKey("FAN_MED")) {
                Log.d("keyselected", "FAN_MED key is Available")
                converter.buttonMap["FAN_MED"] as Json?
            } else {
                Log.d("keyselected", "FAN_MED key is not  Available")
                resolveTempSignal()
            }


        } else if (fanSpeed == "3") {
            return if (converter.buttonMap.containsKey("FAN_HIGH")) {
                Log.d("keyselected", "FAN_HIGH key is Available")
                converter.buttonMap["FAN_HIGH"] as Json?
            } else {
                Log.d("keyselected", "FAN_HIGH key is not  Available")
                resolveTempSignal()
            }

        } else if (fanSpeed == "0") {

            return if (converter.buttonMap.containsKey("FAN_AUTO")) {
                Log.d("keyselected", "FAN_AUTO key is Available")
                converter.buttonMap["FAN_AUTO"] as Json?
            } else {
                Log.d("keyselected", "FAN_AUTO key is not  Available")
                resolveTempSignal()
            }
        } else {
            return resolveTempSignal()
        }


    }

    /**
     * Returns the signal one degree warmer. A "Temp+" button is returned unchanged; otherwise the
     * next temperature's signal is looked up for the current state, and currentSpeed advances only
     * when a signal is found.
     */
    fun increaseTemp(): Json? {
        Log.d(
            "currentStats",
            "CurrentSpeed: $currentSpeed   cold$coldMode    Swing $swingOn  Fan speed $fanSpeed swing speed $swingSpeed"
        )
        return when {
            converter.buttonMap.containsKey("Temp+") -> {
                tempKeyMissing = false
                Log.d("keyselected", "Temp+ key is Available")
                converter.buttonMap["Temp+"] as Json?
            }

            else -> {
                tempKeyMissing = true
                when {
                    // Upper limit: at 30 no lookup is made and null is returned.
                    currentSpeed == "30" -> null

                    // Simple mode uses buttons named by temperature alone: from 20 it reads
                    // "Simple_21" and moves to 21 only if that entry exists.
                    converter.simpleTempManagement -> {
                        try {
                            Log.d("keyselected", "Simple Temp Signal")
                            val json =
                                converter.buttonMap["Simple_${currentSpeed.toInt() + 1}"] as Json?

                            if (json != null) currentSpeed = (currentSpeed.toInt() + 1).toString()
                            json
                        } catch (e: Exception) {
                            // A failing number parse or an entry that is not a Json ends in null,
                            // with the temperature unchanged.
                            null
                        }

                    }

                    else -> when {
                        // Mode picks cold or hot, swingOn picks swing over fan, and the first
                        // character of swingSpeed or fanSpeed is the outer key. For example, cold
                        // mode with swing off and fan "2" at 20 reads coldTempWithFan['2']["21"].
                        coldMode -> when {
                            swingOn -> {
                                converter.coldTempWithSwing[swingSpeed[0]]?.get((currentSpeed.toInt() + 1).toString())
                                    ?.also {
                                        // This log runs before the increment, so it shows the old
                                        // temperature.
                                        Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                        currentSpeed = (currentSpeed.toInt() + 1).toString()
                                    }

                            }

                            else -> converter.coldTempWithFan[fanSpeed[0]]?.get((currentSpeed.toInt() + 1).toString())
                                ?.also {
                                    Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                    currentSpeed = (currentSpeed.toInt() + 1).toString()
                                }

                        }

                        else -> when {
                            swingOn -> converter.hotTempWithSwing[swingSpeed[0]]?.get(
                                (currentSpeed.toInt() + 1).toString()
                            )?.also {
                                Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                currentSpeed = (currentSpeed.toInt() + 1).toString()
                            }

                            else -> converter.hotTempWithFan[fanSpeed[0]]?.also {
                                it.keys.forEach { key -> Log.d("Key", "tempUp: $key") }
                            }
                                ?.get((currentSpeed.toInt() + 1).toString())?.also {
                                    Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                    currentSpeed = (currentSpeed.toInt() + 1).toString()
                                }

                        }

                    }
                }
            }
        }


    }


    /**
     * Mirror of increaseTemp one degree cooler. It uses "Temp-", the "Simple_" entry just below
     * the current value, and the same table keys.
     */
    fun decreaseTemp(): Json? {
        Log.d(
            "currentStats",
            "CurrentSpeed: $currentSpeed   cold$coldMode    Swing $swingOn  Fan speed $fanSpeed swing speed $swingSpeed"
        )
        return when {
            converter.buttonMap.containsKey("Temp-") -> {
                tempKeyMissing = false
                Log.d("keyselected", "Temp- key is Available")
                converter.buttonMap["Temp-"] as Json?
            }

            else -> {
                tempKeyMissing = true
                when {
                    // Lower limit: at 16 no lookup is made and null is returned.
                    currentSpeed == "16" -> null

                    converter.simpleTempManagement -> try {

                        Log.d("keyselected", "Simple Temp Signal")
                        (converter.buttonMap["Simple_${currentSpeed.toInt() - 1}"] as Json?)
                            ?.also { currentSpeed = (currentSpeed.toInt() - 1).toString() }
                    } catch (e: Exception) {
                        null
                    }

                    else -> when {
                        coldMode -> when {
                            swingOn -> converter.coldTempWithSwing[swingSpeed[0]]?.get(
                                (currentSpeed.toInt() - 1).toString()
                            )?.also {
                                Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                currentSpeed = (currentSpeed.toInt() - 1).toString()
                            }

                            else -> converter.coldTempWithFan[fanSpeed[0]]?.get((currentSpeed.toInt() - 1).toString())
                                ?.also {
                                    Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                    currentSpeed = (currentSpeed.toInt() - 1).toString()
                                }

                        }

                        else -> when {
                            swingOn -> converter.hotTempWithSwing[swingSpeed[0]]?.get(
                                (currentSpeed.toInt() - 1).toString()
                            )?.also {
                                Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                currentSpeed = (currentSpeed.toInt() - 1).toString()
                            }

                            else -> converter.hotTempWithFan[fanSpeed[0]]?.also {
                                it.keys.forEach { key -> Log.d("Key", "tempUp: $key") }
                            }
                                ?.get((currentSpeed.toInt() - 1).toString())?.also {
                                    Log.d("keyselected", "colMode: ${coldMode} Swing ${swingOn} CurrentSpeed ${currentSpeed}")
                                    currentSpeed = (currentSpeed.toInt() - 1).toString()
                                }
                        }
                    }
                }

            }
        }


    }

    /**
     * Loads the AC remote's button list, building a new Retrofit client on each call.
     */
    fun fetchRemoteData() {
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiHosts.api)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IrRemote::class.java)

        Log.d(
            "ApiHit",
            "getRemoteData: /api/irRemote/Ac/${
                PairingPreferences.getCountry().lowercase().capitalize()
            }/${PairingPreferences.getAcRemotePath()}/"
        )
        // The path uses the stored country, lowercased with its first letter capitalized, followed
        // by the stored AC remote path.
        retrofit.getAcRemote("/api/irRemote/Ac/${PairingPreferences.getCountry().lowercase().capitalize()}/${PairingPreferences.getAcRemotePath()}/")
            .enqueue(object : Callback<Ac_RemoteData> {
                override fun onResponse(
                    call: Call<Ac_RemoteData>,
                    response: Response<Ac_RemoteData>
                ) {
                    // Retrofit calls onResponse for HTTP error codes too. Their body is null, so
                    // the key list becomes empty and loadingState still turns true.
                    remoteKeys = response.body()?.data?.json ?: emptyList()
                    Log.d("RecievedSize", "onResponse: ${response.body()?.data?.json?.size}")
                    // The conversion runs before loadingState changes, so observers see true only
                    // after getRemoteKeyMap has returned.
                    converter.getRemoteKeyMap(remoteKeys)
                    Log.d("AcDataLoading", "Successfully Loaded")
                    loadingState.value = true

                }

                // A failed request only logs; loadingState and remoteKeys keep their values.
                override fun onFailure(call: Call<Ac_RemoteData>, t: Throwable) {
                    Log.d("AcDataLoading", "Error Loading Data: ${t.message}")
                }

            })


    }

    /**
     * Flips between the two modes through selectCool and selectHot, so it follows their
     * button-or-rebuild rules.
     */
    fun toggleMode(): Json? {
        return when {
            !coldMode -> selectCool()
            else -> selectHot()
        }
    }


    // Steps the temperature up and back down so the signal for the current state is produced
    fun resolveTempSignal(): Json? {
        // From 20 this moves to 21 and back, returning the 20 signal. Where no step up is found, as
        // at 30, it steps down and back up instead. Temp+ and Temp- buttons carry no state, so a
        // set that has them gives no signal here.
        if (converter.buttonMap.containsKey("Temp+") || converter.buttonMap.containsKey("Temp-")) return null
        // If the step up works but the step back returns null, the result is null and currentSpeed
        // stays one degree higher. When both directions fail, null is returned with the
        // temperature unchanged.
        return if (increaseTemp() != null) decreaseTemp() else decreaseTemp()?.let { increaseTemp() }
    }


    /**
     * A missing Turbo entry or one that is not a Json returns null.
     */
    fun getTurboKey(): Json? = try {
        converter.buttonMap["Turbo"] as Json?
    } catch (e: Exception) {
        null
    }


    fun getPowerKey(): Json? = try {
        converter.buttonMap["Power"] as Json?
    } catch (e: Exception) {
        null
    }

    /**
     * Falls back to the Power button only when reading PowerOn throws, such as when the entry is
     * not a Json.
     */
    fun getPowerOnKey(): Json? = try {
        converter.buttonMap["PowerOn"] as Json?
    } catch (e: Exception) {
        getPowerKey()
    }


    /**
     * "0" and any other value not listed show as Auto.
     */
    fun getFanSpeedLabel() = when (fanSpeed) {
        "1" -> "Low"
        "2" -> "Medium"
        "3" -> "High"
        else -> "Auto"
    }

    /**
     * Returns the temperature string, kept between 16 and 30.
     */
    fun getCurrentSpeed() = currentSpeed

    fun getConverter() = converter

    fun isColdMode() = coldMode


    fun isSwingOn() = swingOn


    /**
     * Reports how the last temperature step was made; before any step it is true.
     */
    fun isTempKeyMissing() = tempKeyMissing


}
