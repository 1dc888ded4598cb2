/*
 * Inflates MainScreenBinding under a MaterialComponents theme and checks the remote screen's
 * starting state. It checks the OK key and Remote tab labels, that the key pad is shown while the
 * touchpad is hidden, and that the native ad slot and the content layout are bound to their roots.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmartTvRemoteLayoutTest {
    @Test
    fun remoteScreenInflatesWithItsKeysTabsAndAdSlot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // The theme is set before inflating because Material widgets in the layout need a
        // MaterialComponents theme when they are built.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val binding = MainScreenBinding.inflate(LayoutInflater.from(activity))

        assertEquals("OK", binding.okButton.text.toString())
        assertEquals("Remote", binding.remoteTabText.text.toString())
        assertEquals(View.VISIBLE, binding.remoteLayout.visibility)
        assertEquals(View.GONE, binding.touchpadLayout.visibility)
        assertSame(binding.nativeAdLayout.root, binding.nativeAdLayout.parentNativeContainer)
        assertSame(binding.root, binding.contentLayout)
    }
}
