/*
 * Walks a language pick through a restart of MainActivity, starting either from the first-run
 * screen or from settings. StartFlow is used to launch, settle and read the current destination.
 * pickAndRestart clicks a row and the check button, expects the next start to carry the given
 * boolean extra, and launches that start. assertApplied then checks the code saved in lang.txt,
 * the new activity's locale, and that it opens at home.
 */
package com.example.universaltvremote.presentation.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.universaltvremote.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.LanguageFileStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {

    /** Picks the language at [row] on the language screen shown, confirms, and starts what it started. */
    private fun pickAndRestart(activity: MainActivity, row: Int, extra: String): MainActivity {
        val list = activity.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // otherwise and the !! would fail the test.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        StartFlow.settle()
        activity.findViewById<View>(R.id.check).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(true, next.getBooleanExtra(extra, false))
        return StartFlow.launch(Intent(next))
    }

    private fun assertApplied(activity: MainActivity, code: String) {
        assertEquals(code, LanguageFileStore(activity, "lang.txt").readText())
        assertEquals(code, activity.resources.configuration.locales[0].language)
        assertEquals(R.id.homeFragment, StartFlow.destination(activity))
    }

    @Test
    fun firstRunPickOfArabicIsSavedAndTheNextStartIsRightToLeftAtHome() {
        // The start the first-run language screen makes on a fresh install: the splash clears the
        // legacy flag itself and shows that screen.
        val first = StartFlow.launch(Intent(StartFlow.context, MainActivity::class.java).putExtra("isOnBoarding", true))
        assertEquals(R.id.languageFragment, StartFlow.destination(first))
        val next = pickAndRestart(first, 5, "isOnBoarding") // Arabic
        assertApplied(next, "ar")
        // With "ar" applied, the decor view lays out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, next.window.decorView.layoutDirection)
    }

    @Test
    fun settingsPickOfFrenchIsSavedAndTheNextStartAppliesIt() {
        val settings = StartFlow.openFromHome(app.resources.ViewIds.tabPagerButton, R.id.settingsFragment)
        // From settings, selectLanguage leads to language_fragment_onboarding. Confirming there
        // starts MainActivity with the "settings" extra instead of "isOnBoarding".
        settings.findViewById<View>(R.id.selectLanguage).performClick()
        StartFlow.settle()
        assertEquals(R.id.language_fragment_onboarding, StartFlow.destination(settings))
        assertApplied(pickAndRestart(settings, 3, "settings"), "fr") // French
    }

    @Test
    fun settingsWithASavedLanguageTheAppDoesNotKnowOpensAndShowsEnglish() {
        // The saved "xx" matches no language the app lists, so the settings screen shows
        // "English".
        File(StartFlow.context.filesDir, "lang.txt").writeText("xx")
        val settings = StartFlow.openFromHome(app.resources.ViewIds.tabPagerButton, R.id.settingsFragment)
        assertEquals("English", settings.findViewById<TextView>(R.id.languageText).text.toString())
    }
}
