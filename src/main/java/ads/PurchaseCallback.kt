package ads

/** Told when billing reports a completed purchase. */
interface PurchaseCallback {
    fun onPurchased()
}
