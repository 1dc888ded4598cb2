/*
 * Feeds Json AC button records into Converter.getRemoteKeyMap and checks where each one lands.
 * Buttons go to buttonMap by function name, to coldTempWithSwing or hotTempWithFan by a mode
 * character and a temperature, or they set the simpleTempManagement flag. The key helper builds
 * records that differ only in the button name.
 */
package com.example.universaltvremote.core.utils.converter

import com.example.universaltvremote.data.local.database.ac.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConverterTest {
    private fun key(button: String) = Json("Gree", button, "AC", "f", 38000, "100,200")

    @Test
    fun buildsTheAcKeyMapFromModeAndSimpleTemperatureButtons() {
        val power = key("PowerOff")
        val cold = key("24_S_A_C")
        val hot = key("18_F_2_H")
        val converter = Converter_Factory.create().get()
        // "PowerOff" is stored under "Power" and "TempUp" gives a "Temp+" entry. "24_S_A_C" lands
        // at coldTempWithSwing['0']["24"], and "18_F_2_H" lands at hotTempWithFan['2']["18"].
        converter.getRemoteKeyMap(listOf(power, key("TempUp"), cold, hot))
        assertSame(power, converter.buttonMap["Power"])
        assertTrue(converter.buttonMap.containsKey("Temp+"))
        assertSame(cold, converter.coldTempWithSwing['0']!!["24"])
        assertSame(hot, converter.hotTempWithFan['2']!!["18"])
        assertFalse(converter.simpleTempManagement)

        // On the same converter, a list holding only "T_21" switches simpleTempManagement on and
        // adds "Simple_21".
        converter.getRemoteKeyMap(listOf(key("T_21")))
        assertTrue(converter.simpleTempManagement)
        assertTrue(converter.buttonMap.containsKey("Simple_21"))
    }

    @Test
    fun ignoresButtonsThatMatchNoRule() {
        val converter = Converter()
        // Neither "Sleep" nor the dashed "24-S-A-C" matches a rule, so nothing is stored.
        converter.getRemoteKeyMap(listOf(key("Sleep"), key("24-S-A-C")))
        assertEquals(0, converter.buttonMap.size)
        assertTrue(converter.coldTempWithSwing.isEmpty())
    }
}
