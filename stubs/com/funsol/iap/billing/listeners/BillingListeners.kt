// Stand-in for the com.funsol billing helper's listeners (JitPack only, not served here).
package com.funsol.iap.billing.listeners

import com.android.billingclient.api.Purchase
import com.funsol.iap.billing.model.ErrorType

interface BillingClientListener {
    fun onClientReady()
    /** The owned purchases have been read; premium checks answer from here on. */
    fun onPurchasesUpdated()
    fun onClientInitError()
}

interface BillingEventListener {
    fun onPurchaseAcknowledged(purchase: Purchase)
    fun onBillingError(error: ErrorType)
    fun onProductsPurchased(purchases: List<Purchase>)
    fun onPurchaseConsumed(purchase: Purchase)
}
