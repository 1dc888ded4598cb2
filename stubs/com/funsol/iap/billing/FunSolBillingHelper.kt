// Stand-in for the com.funsol billing helper over Google Play Billing (JitPack only, not served
// here). There is no store: the client connects at once, owns nothing and offers no product
// details, and every purchase attempt ends in BILLING_UNAVAILABLE, so the user stays unpaid.
// Only a test's own call to recordPurchase marks a product owned, on the helper last initialised
// (the one the app now holds); a helper initialised later starts owning nothing again.
package com.funsol.iap.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.funsol.iap.billing.listeners.BillingClientListener
import com.funsol.iap.billing.listeners.BillingEventListener
import com.funsol.iap.billing.model.ErrorType
import com.funsol.iap.billing.model.ProductPriceInfo

class FunSolBillingHelper(context: Context) {
    private var subKeys = emptyList<String>()
    private var inAppKeys = emptyList<String>()
    private var clientListener: BillingClientListener? = null
    private var eventListener: BillingEventListener? = null
    private var ready = false
    private val owned = mutableSetOf<String>()

    fun setSubKeys(keys: List<String>) = apply { subKeys = keys }
    fun setInAppKeys(keys: List<String>) = apply { inAppKeys = keys }
    fun enableLogging(enabled: Boolean) = this
    fun setBillingClientListener(listener: BillingClientListener) = apply { clientListener = listener }
    fun setBillingEventListener(listener: BillingEventListener) = apply { eventListener = listener }

    fun initialize() {
        ready = true
        current = this
        clientListener?.onClientReady()
        clientListener?.onPurchasesUpdated()
    }

    fun isClientReady() = ready
    fun isSubsPremiumUser() = subKeys.any { it in owned }
    fun isInAppPremiumUser() = inAppKeys.any { it in owned }

    fun getProductPriceByKey(productId: String): ProductPriceInfo? = null
    fun getProductPriceByKey(basePlanId: String, offerId: String): ProductPriceInfo? = null

    fun subscribe(activity: Activity, basePlanId: String, offerId: String) = unavailable()
    fun buyInApp(activity: Activity, productId: String) = unavailable()

    private fun unavailable() {
        eventListener?.onBillingError(if (ready) ErrorType.BILLING_UNAVAILABLE else ErrorType.CLIENT_NOT_READY)
    }

    companion object {
        private var current: FunSolBillingHelper? = null

        /** For tests only: marks the product owned on the current helper and tells its listener. */
        @JvmStatic
        fun recordPurchase(productId: String) {
            current?.let {
                it.owned.add(productId)
                it.eventListener?.onPurchaseAcknowledged(Purchase())
            }
        }
    }
}
