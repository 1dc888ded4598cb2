/*
 * Checks the debounced click listener on a plain View. Two clicks at the same clock time count
 * once. After Robolectric's system clock is advanced by exactly WINDOW_MS, the next click counts
 * again, so a click at the end of the window is accepted.
 */
package utils

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import utils.ClickDebouncer.setDebouncedClickListener

@RunWith(RobolectricTestRunner::class)
class ClickDebouncerTest {
    @Test
    fun dropsASecondClickInsideTheWindowAndTakesOneAfterIt() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setDebouncedClickListener { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickDebouncer.WINDOW_MS))
        view.performClick()
        assertEquals(2, clicks)
    }
}
