/*
 * Builds launcher intents from res/xml/shortcuts.xml and launches MainActivity with them through
 * StartFlow. It checks that "home" lands on homeFragment and "report_bug" lands on the feedback
 * screen. An empty submit there only shows a toast, while a filled form starts an ACTION_SEND
 * intent whose text combines the chosen card, the thoughts and the email.
 */
package com.example.universaltvremote.presentation.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.resources.ViewIds
import com.example.universaltvremote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class LauncherShortcutTest {

    /** The launcher activity's intent for the shortcut of the given id, with the extras res/xml/shortcuts.xml gives it. */
    private fun shortcut(id: String): Intent {
        val ns = "http://schemas.android.com/apk/res/android"
        val xml = StartFlow.context.resources.getXml(R.xml.shortcuts)
        var current = ""
        val intent = Intent(StartFlow.context, MainActivity::class.java)
        // Walks every start tag. A shortcut tag sets the current id, and each later extra is
        // copied into the intent only while that id matches, so extras belonging to other
        // shortcuts are skipped.
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            if (xml.name == "shortcut") current = xml.getAttributeValue(ns, "shortcutId")
            if (xml.name == "extra" && current == id) intent.putExtra(xml.getAttributeValue(ns, "name"), xml.getAttributeValue(ns, "value"))
        }
        return intent
    }

    @Test
    fun reportBugShortcutOpensFeedbackWhichSendsOnlyAFilledForm() {
        val activity = StartFlow.launch(shortcut("report_bug"))
        assertEquals(R.id.feedbackFragment, StartFlow.destination(activity))
        activity.findViewById<View>(ViewIds.submitFeedback).performClick()
        assertEquals(activity.getString(R.string.feedbackMissingFields), ShadowToast.getTextOfLatestToast())
        // No activity was started, so the incomplete form sent no mail intent.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Choosing otherCard supplies the choice that appears as "Choices other" in the mail text.
        activity.findViewById<View>(ViewIds.otherCard).performClick()
        activity.findViewById<EditText>(ViewIds.thoughtsInput).setText("Keys lag")
        activity.findViewById<EditText>(ViewIds.emailInput).setText("me@mail.example")
        StartFlow.settle()
        activity.findViewById<View>(ViewIds.submitFeedback).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("Choices other\n Thoughts: Keys lag\n Email me@mail.example", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun homeShortcutOpensHome() {
        assertEquals(R.id.homeFragment, StartFlow.destination(StartFlow.launch(shortcut("home"))))
    }
}
