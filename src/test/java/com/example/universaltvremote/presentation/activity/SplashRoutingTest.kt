package com.example.universaltvremote.presentation.activity

import com.example.universaltvremote.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @Test
    fun firstRunGoesToOnboarding() {
        assertEquals(R.id.onboardingDestination, StartFlow.destination(StartFlow.launch()))
    }
}
