/*
 * Sorts a list of Json button entries into lookup maps for an air conditioner remote.
 * getRemoteKeyMap walks the list once, storing named buttons under normalised keys in buttonMap
 * and coded temperature buttons in four nested maps chosen by cold or hot and swing or fan. All
 * maps and the simpleTempManagement flag live on the instance and are only added to, never
 * cleared, so a second call merges into earlier results and later entries overwrite earlier ones
 * with the same key.
 */
package com.example.universaltvremote.core.utils.converter

import com.example.universaltvremote.data.local.database.ac.Json

class Converter {

    /**
     * Set by whichever temperature entry, simple or coded, was seen last in the list; named
     * buttons leave it unchanged.
     */
    var simpleTempManagement: Boolean = false
    var buttonMap: MutableMap<String, Json> = mutableMapOf()
    /**
     * The outer key is the character at index 5 of the button name, with 'A' turned into '0'; the
     * inner key is the first two characters of the name.
     */
    var coldTempWithFan: MutableMap<Char, MutableMap<String, Json>> = mutableMapOf()
    var coldTempWithSwing: MutableMap<Char, MutableMap<String, Json>> = mutableMapOf()
    var hotTempWithFan: MutableMap<Char, MutableMap<String, Json>> = mutableMapOf()
    var hotTempWithSwing: MutableMap<Char, MutableMap<String, Json>> = mutableMapOf()

    val tempRegex = Regex("T_\\d+")  // Matches numeric temperature buttons such as "T_21"

    /**
     * With matches, the whole name must fit, e.g. "24_S_3_C".
     */
    var pattMode: Regex =
        Regex("^([0-9]+)_([A-Z])_([A-Z1-9])_([A-Z])")

    fun getRemoteKeyMap(data: List<Json>) {
        for (entry in data) {

            val button = entry.button_fragment
            println(button)

            when (button) {

                // CASE 1: Power / Power Off, stored as "Power"
                in listOf("Power", "PowerOff") -> buttonMap["Power"] = entry

                // CASE 2: Specific Power On button
                in listOf("PowerOn") -> buttonMap["PowerOn"] = entry

                // CASE 3: Standard Accessory buttons (Always stored by their exact original name)
                in listOf("swing", "Turbo", "FAN_HIGH", "FAN_AUTO", "FAN_MED", "FAN_LOW") -> {
                    buttonMap[button] = entry
                }

                // CASE 4: Map Temperature Up synonyms to "Temp+" and Down synonyms to "Temp-"
                in listOf("Temp+", "TempUp") -> buttonMap["Temp+"] = entry
                in listOf("Temp-", "TempDown") -> buttonMap["Temp-"] = entry

                // CASE 5: Map AC mode synonyms to "Cool" and "Hot"
                in listOf("FCool", "Mode_Cool") -> buttonMap["Cool"] = entry
                in listOf("FHot", "Mode_Hot") -> buttonMap["Hot"] = entry


                else -> {

                    // CASE 6: Handle numeric temperature buttons (e.g., "T_21")
                    if (button matches tempRegex) {

                        println("SimpleTemp")

                        simpleTempManagement = true
                        // "T_21" is stored as "Simple_21".
                        buttonMap["Simple_${button.substring(2)}"] = entry
                    }

                    else if (button matches pattMode) {

                        println("not simpletemp")

                        simpleTempManagement = false

                        // The index checks below assume the leading number has exactly two digits,
                        // so "24_S_3_C" gives 'S' at index 3 and '3' at index 5; a name like
                        // "7_S_3_C" has '_' at index 3 and is stored nowhere.
                        if (button[button.length - 1] == 'C') {

                            if (button[3] == 'S') {

                                // Tracing "24_S_A_C": the last character 'C' and the 'S' pick
                                // coldTempWithSwing, 'A' becomes key '0', and the entry goes in
                                // under "24".
                                val keyTemp = if (button[5] == 'A') '0' else button[5]
                                val tempMap =
                                    coldTempWithSwing.computeIfAbsent(keyTemp) { mutableMapOf() }
                                tempMap[button.substring(0, 2)] = entry
                            } else if (button[3] == 'F') {

                                val keyTemp = if (button[5] == 'A') '0' else button[5]
                                val tempMap =
                                    coldTempWithFan.computeIfAbsent(keyTemp) { mutableMapOf() }
                                tempMap[button.substring(0, 2)] = entry
                            }

                        } else if (button[button.length - 1] == 'H') {

                            if (button[3] == 'S') {

                                val keyTemp = if (button[5] == 'A') '0' else button[5]
                                val tempMap =
                                    hotTempWithSwing.computeIfAbsent(keyTemp) { mutableMapOf() }
                                tempMap[button.substring(0, 2)] = entry
                            } else if (button[3] == 'F') {

                                val keyTemp = if (button[5] == 'A') '0' else button[5]
                                val tempMap =
                                    hotTempWithFan.computeIfAbsent(keyTemp) { mutableMapOf() }
                                tempMap[button.substring(0, 2)] = entry
                            }
                        }

                    }

                    // Note: Other unrecognized buttons are ignored (not added to the map).
                }
            }

        }

    }
}
