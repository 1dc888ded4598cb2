package com.example.universaltvremote.presentation.activity

import android.content.Intent
import com.example.universaltvremote.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class LauncherShortcutTest {

    /** The launcher activity's intent for the shortcut of the given id, with the extras res/xml/shortcuts.xml gives it. */
    private fun shortcut(id: String): Intent {
        val ns = "http://schemas.android.com/apk/res/android"
        val xml = StartFlow.context.resources.getXml(R.xml.shortcuts)
        var current = ""
        val intent = Intent(StartFlow.context, MainActivity::class.java)
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            if (xml.name == "shortcut") current = xml.getAttributeValue(ns, "shortcutId")
            if (xml.name == "extra" && current == id) intent.putExtra(xml.getAttributeValue(ns, "name"), xml.getAttributeValue(ns, "value"))
        }
        return intent
    }

    @Test
    fun reportBugShortcutOpensFeedback() {
        assertEquals(R.id.feedbackFragment, StartFlow.destination(StartFlow.launch(shortcut("report_bug"))))
    }

    @Test
    fun homeShortcutOpensHome() {
        assertEquals(R.id.homeFragment, StartFlow.destination(StartFlow.launch(shortcut("home"))))
    }
}
