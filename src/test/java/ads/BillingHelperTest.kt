/*
 * Under Robolectric, with no store answering, purchase and subscribe attempts leave the user
 * unpaid and the lifetime price falls back to $49.99. Only a purchase reported through
 * FunSolBillingHelper.recordPurchase makes the user premium and fires the registered
 * PurchaseCallback exactly once.
 */
package ads

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.funsol.iap.billing.FunSolBillingHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class BillingHelperTest {

    @Test
    fun billingAnswersUnpaidAndAPurchaseAttemptLeavesTheUserFree() {
        BillingHelper.initBilling(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingHelper.purchaseRoku(activity, "sub_roku")
        BillingHelper.subscribe(activity, "weekly")
        // The sleep and the main looper idle let any callbacks that billing posted run before the
        // asserts read its state.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(BillingHelper.instance.isPremium())
        assertFalse(BillingHelper.isPurchased)
        // No store answers with a price, so the plan's own fallback price is shown.
        assertEquals("$49.99", BillingHelper.getLifetimePrice())

        // Only a purchase the store reports makes the user premium, and MainActivity is told.
        var told = 0
        BillingHelper.setPurchaseCallback(object : PurchaseCallback {
            override fun onPurchased() { told++ }
        })
        FunSolBillingHelper.recordPurchase("sub_roku")
        assertTrue(BillingHelper.isPremium())
        assertEquals(1, told)
        // isPremium is static, so it is reset here to keep later tests starting unpaid.
        BillingHelper.isPremium = false
    }
}
