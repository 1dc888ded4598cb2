/*
 * Exercises toggleMode of the AC remote view model over hand-built key sets, loaded through its
 * Converter's getRemoteKeyMap with no network involved. One test covers a temperature-style table,
 * and the other a set with Mode_Cool and Mode_Hot keys that toggleMode alternates between.
 */
package com.example.universaltvremote.presentation.viewmodel

import com.example.universaltvremote.core.utils.converter.Converter_Factory
import com.example.universaltvremote.data.local.database.ac.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AC remote's mode key over a key set, as the AC remote loads it into its Converter. */
@RunWith(RobolectricTestRunner::class)
class AcModeTest {
    /**
     * Every key shares brand, type, frequency and frame, and only the button name differs. That is
     * why assertSame can tell exactly which key object toggleMode returned.
     */
    private fun key(button: String) = Json("Gree", button, "AC", "f", 38000, "100,200")

    private fun remote(vararg keys: Json) = AcRemoteViewModel(RuntimeEnvironment.getApplication(), Converter_Factory.create().get())
        .apply { getConverter().getRemoteKeyMap(keys.toList()) }

    @Test
    fun coolingAtTwentyWithNoTwentyOneInTheTableSendsTwentyAndKeepsIt() {
        val twenty = key("20_F_2_C")
        val viewModel = remote(key("19_F_2_C"), twenty)
        assertSame(twenty, viewModel.toggleMode())
        assertEquals("20", viewModel.getCurrentSpeed())
    }

    @Test
    fun modeKeyAlternatesBetweenTheSetsCoolAndHotButtons() {
        val cool = key("Mode_Cool")
        val hot = key("Mode_Hot")
        val viewModel = remote(cool, hot)
        assertSame(cool, viewModel.toggleMode())
        assertSame(hot, viewModel.toggleMode())
        assertSame(cool, viewModel.toggleMode())
    }
}
