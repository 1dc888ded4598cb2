/*
 * Checks that PairingPreferences, once initialized with a preference file name and then given a
 * context, writes the chosen device type into that file and reports the saved flag.
 */
package utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import initializer.ContextInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairingPreferencesTest {
    @Test
    fun keepsTheChosenTvAndSavedFlagInThePreferenceFile() {
        val context: Context = RuntimeEnvironment.getApplication()
        PairingPreferences.initialize("pairing_test")
        ContextInitializer.initialize(context)

        PairingPreferences.setDeviceType("FireTV")
        PairingPreferences.setPaired(true)

        val file = context.getSharedPreferences("pairing_test", Context.MODE_PRIVATE)
        // The value given to setDeviceType is read back under the key "brand", both straight from
        // the file and through getBrand.
        assertEquals("FireTV", file.getString("brand", null))
        assertEquals("FireTV", PairingPreferences.getBrand())
        assertTrue(PairingPreferences.isRemoteSaved())
    }
}
