/*
 * Opens Settings from home through StartFlow and turns the theme switch on. It then checks that
 * AppCompatDelegate's process-wide default night mode is MODE_NIGHT_YES and that the choice is
 * stored under Constant.THEME.
 */
package com.example.universaltvremote.presentation.activity

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import app.resources.ViewIds
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsThemeTest {
    @Test
    fun darkThemeSwitchTurnsNightModeOnAndKeepsIt() {
        val activity = StartFlow.openFromHome(ViewIds.tabPagerButton, R.id.settingsFragment)
        activity.findViewById<CompoundButton>(ViewIds.themeSwitch).isChecked = true
        // settle runs the main looper five times, moving its clock by 500 ms each time, so the
        // switch's listener and anything it posts finish before the checks.
        StartFlow.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // getBoolean defaults to false here, so the assert fails both when the key was never
        // written and when it was written false.
        assertTrue(StartFlow.context.getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
            .getBoolean(Constant.THEME, false))
    }
}
