/*
 * Binds one FAQ item, a map with "Heading" and "Description" keys, into ExpandableAdapter. It
 * checks that the card shows the heading in subtitleText with the answer in titleText hidden, and
 * that each tap on cardLinear flips the answer's visibility.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.binding.ProfileHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpandableAdapterTest {

    @Test
    fun faqCardShowsItsAnswerOnATapAndHidesItOnTheNext() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ExpandableAdapter()
        adapter.setItems(listOf(mapOf("Heading" to "How do I pair?", "Description" to "Type the PIN.")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        val card: ProfileHeaderBinding = holder.binding

        assertEquals("How do I pair?", card.subtitleText.text.toString())
        // The answer starts GONE. The first click shows it with the Description text, and the
        // second click hides it again.
        assertEquals(View.GONE, card.titleText.visibility)
        card.cardLinear.performClick()
        assertEquals(View.VISIBLE, card.titleText.visibility)
        assertEquals("Type the PIN.", card.titleText.text.toString())
        card.cardLinear.performClick()
        assertEquals(View.GONE, card.titleText.visibility)
    }
}
