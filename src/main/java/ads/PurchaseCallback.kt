package ads

/** Told by BillingHelper when a purchase has made the user premium. */
interface PurchaseCallback {
    fun onPurchased()
}
