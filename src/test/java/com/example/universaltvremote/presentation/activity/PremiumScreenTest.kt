/*
 * Opens the premium screen from home and checks the fallback weekly price text. It then checks
 * that clicking the first plan card leaves BillingHelper.isPremium() false and the screen still on
 * premiumFragment.
 */
package com.example.universaltvremote.presentation.activity

import android.view.View
import android.widget.TextView
import ads.BillingHelper
import app.resources.ViewIds
import com.example.universaltvremote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    @Test
    fun premiumScreenShowsFallbackPricesAndAPurchaseLeavesTheUserUnpaid() {
        val activity = StartFlow.openFromHome(ViewIds.tabPagerAnimation, R.id.premiumFragment)
        assertEquals("$2.99 - Billed weekly", activity.findViewById<TextView>(ViewIds.playerCardTextTwo).text.toString())

        activity.findViewById<View>(ViewIds.playerCardCardOne).performClick()
        StartFlow.settle()
        assertFalse(BillingHelper.isPremium())
        // The click leaves the user on the premium screen; it does not navigate anywhere.
        assertEquals(R.id.premiumFragment, StartFlow.destination(activity))
    }
}
