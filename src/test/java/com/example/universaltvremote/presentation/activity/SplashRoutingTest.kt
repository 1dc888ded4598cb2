/*
 * Launches MainActivity on a first run and follows the splash to onboarding. It presses Next until
 * onboarding is left and checks that the setup destination, the remote type choice, comes next.
 */
package com.example.universaltvremote.presentation.activity

import android.view.View
import app.resources.ViewIds
import com.example.universaltvremote.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @Test
    fun firstRunGoesToOnboardingWhoseLastPageLeadsToTheRemoteTypeChoice() {
        val activity = StartFlow.launch()
        assertEquals(R.id.onboardingDestination, StartFlow.destination(activity))
        // Next turns the pages; on the last one it leaves onboarding.
        repeat(4) {
            if (StartFlow.destination(activity) == R.id.onboardingDestination) {
                activity.findViewById<View>(ViewIds.onboardingNextButton).performClick()
                StartFlow.settle()
            }
        }
        assertEquals(R.id.setupDestination, StartFlow.destination(activity))
    }
}
