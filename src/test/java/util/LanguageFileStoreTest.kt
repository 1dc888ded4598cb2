/*
 * Checks that LanguageFileStore gives "en" before anything is saved and the saved code afterwards.
 * A fresh store on the same file name is used each time, so the value has to come from storage and
 * not from an object.
 */
package util

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageFileStoreTest {
    @Test
    fun readsEnglishUntilALanguageIsSavedThenTheSavedCode() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("en", LanguageFileStore(context, "lang.txt").read())
        runBlocking { LanguageFileStore(context, "lang.txt").saveLanguage("fr") }
        assertEquals("fr", LanguageFileStore(context, "lang.txt").readText())
    }
}
