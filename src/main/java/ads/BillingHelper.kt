/*
 * Keeps one process-wide billing client for selling subscriptions and one-time purchases, and
 * tracks whether the user is premium. initBilling must run first: it seeds the premium flag from
 * the stored AdManager preference, builds and initializes the client with its product lists, then
 * attaches the event listener. Until then billingClient is null, so every purchase or price call
 * quietly does nothing or returns a fallback. Premium status lives in three places, isPremium, the
 * premiumState LiveData and the AdManager preference, and each callback that changes it writes all
 * three together. Price getters read the client's product data by key and fall back to fixed
 * strings.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.funsol.iap.billing.model.ErrorType
import com.funsol.iap.billing.FunSolBillingHelper
import com.funsol.iap.billing.listeners.BillingClientListener
import com.funsol.iap.billing.listeners.BillingEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AdManager

object BillingHelper {
    /**
     * Null until initBilling assigns it; the private setter means only this object can replace the
     * client.
     */
    var billingClient: FunSolBillingHelper? = null
        private set

    @JvmField
    var isPremium: Boolean = false
    private var prefs: AdManager?=null
    /**
     * Observable copy of isPremium for UI; the IO coroutine updates it with postValue because
     * LiveData's setValue must be called on the main thread.
     */
    var premiumState = MutableLiveData(false)
        private set

    /**
     * Single slot, so setting a new callback replaces the old one; it is invoked only after a
     * purchase is acknowledged.
     */
    @JvmField
    var purchaseCallback: PurchaseCallback? = null

    /**
     * Returns the object itself, so Java-style callers can write BillingHelper.instance.
     */
    val instance: BillingHelper get() = this
    val isPurchased: Boolean get() = isPremium

    fun isPremium(): Boolean = isPremium

    fun setPurchaseCallback(callback: PurchaseCallback?) {
        purchaseCallback = callback
    }

    fun initBilling(activity: Context) {
        prefs= AdManager(activity)
        // Before the client answers, the cached preference decides premium; a null prefs compares
        // as not equal to true and gives false.
        isPremium= prefs?.checkPremium()==true
        Log.d("Billing_Helper_tag", "setting up billing")
        // The subscription and in-app lists set which products the client knows about; later
        // subscribe and price lookups pass their own product and offer strings.
        billingClient = FunSolBillingHelper(activity)
            .setSubKeys(listOf("subscription_offers","subs_us", "sub_roku")) // Subscriptions
            .setInAppKeys(listOf("purchase_offers", "product_roku_lifetime"))      // One-time purchase
            .enableLogging(false)
            .setBillingClientListener(object : BillingClientListener {
                override fun onClientReady() {
                    Log.d("Billing_Helper_tag", "onClientReady: billing is set up")
                }

                // Rechecks ownership on every purchase update: premium if either the subscription
                // check or the one-time check passes, otherwise all three stores are reset to
                // false, so a lapsed subscription also clears the cached preference.
                override fun onPurchasesUpdated() {
                    // A new scope is started per update and runs off the main thread, which is why
                    // postValue is used below.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (billingClient?.isSubsPremiumUser() == true || billingClient?.isInAppPremiumUser() == true) {
                            Log.d("Billing_Helper_tag", "setUpConnection: is Premium")
                            isPremium = true
                            premiumState.postValue(true)
                            prefs?.setPremium(true)
                        } else {
                            Log.d("Billing_Helper_tag", "setUpConnection: is not Premium")
                            isPremium = false
                            premiumState.postValue(false)
                            prefs?.setPremium(false)
                        }
                    }
                }

                override fun onClientInitError() {
                    Log.i("billing", "onClientInitError: ")
                }
            })
        // Initialization runs after the client listener is attached, and the event listener is
        // added right after on the same client.
        billingClient?.initialize()
        registerListener(activity)
    }

    /**
     * Maps a UI key to a product id and offer: "yearly" goes to "yearly1" and "monthly" to
     * "monthly", both with an empty offer. Any other key takes the weekly branch.
     */
    fun subscribe(activity: Activity, key: String) {
        Log.d("Billing_Helper_tag", "subscribe: $key")
        Log.i("Billing_Helper_tag", "purchase: ${billingClient?.isClientReady()}")
        when (key) {
            "yearly" -> {
                billingClient?.subscribe(
                    activity,
                    "yearly1",
                    ""
                )
            }

            "monthly" -> {
                billingClient?.subscribe(
                    activity,
                    "monthly",
                    ""
                )
            }

            else -> {
                // Only logs; the key chosen below does not depend on this flag or on the key
                // passed in.
                if (RemoteConfig.accessor.remoteFlags.value == true) {
                    Log.d(
                        "Billing_Helper_tag",
                        "subscribe: weekly fetched from remote config key is $key"
                    )
                }
                // Example: a US user gets ("us-weekly", "us-offer") below, and any other user gets
                // ("weekly", "").
                val weeklyKey =
                    if (RemoteConfig.accessor.isUsUser()) "us-weekly" else "weekly"
                Log.d("Billing_Helper_tag", "subscribe: weekly key is $weeklyKey")
                if (RemoteConfig.accessor.isUsUser()) {
                    billingClient?.subscribe(
                        activity,
                        weeklyKey,
                        "us-offer"
                    )
                } else {
                    billingClient?.subscribe(
                        activity,
                        weeklyKey,
                        ""
                    )
                }
            }
        }
    }
    /**
     * Returns the client's price string, or "$49.99" when the client is null, the product has no
     * price, or the lookup throws.
     */
    fun getLifetimePrice(): String {
        return try {
            billingClient?.getProductPriceByKey("product_roku_lifetime")?.price ?: "$49.99"
        } catch (_: Exception) { "$49.99" }
    }

    fun getMonthlyPrice(activity: Activity): String {
        // The variant flag picks which monthly product's price is shown.
        val key = if (RemoteConfig.accessor.isMonthlyVariant()) "monthly" else "sub-roku-monthly"
        return try {
            billingClient?.getProductPriceByKey(key, "")?.price ?: "$9.99"
        } catch (_: Exception) { "$2.99" }
    }

    fun getWeeklyPrice(activity: Activity): String {
        val key = if (RemoteConfig.accessor.isUsUser()) "us-weekly" else "weekly"
        return try {
            billingClient?.getProductPriceByKey(key, "")?.price ?: "$2.99"
        } catch (_: Exception) { "$2.99" }
    }

    fun getYearlyPrice(activity: Activity): String {
        // Same variant switch as the monthly price, so the yearly and monthly prices shown come
        // from the same product family.
        val key = if (RemoteConfig.accessor.isMonthlyVariant()) "yearly1" else "sub-roku-annual"
        return try {
            billingClient?.getProductPriceByKey(key, "")?.price ?: "$49.99"
        } catch (_: Exception) { "$49.99" }
    }

    /**
     * The product key is fixed, so the variant check's result has no effect on the price returned.
     */
    fun getRokuYearlyPrice(activity: Activity): String {
        RemoteConfig.accessor.isMonthlyVariant()
        return try {
            billingClient?.getProductPriceByKey("sub-roku-yearly", "")?.price ?: "$9.99"
        } catch (_: Exception) { "$2.99" }
    }

    /**
     * "sub_roku" subscribes to the yearly product with the "3-day-trial" offer, and
     * "sub-roku-monthly" subscribes with no offer. Any other key, including an empty one, buys the
     * lifetime in-app product.
     */
    fun purchaseRoku(activity: Activity, key: String) {
        if (key == "sub_roku") {
            billingClient?.subscribe(activity, "sub-roku-yearly", "3-day-trial")
        } else if (key == "sub-roku-monthly"){
            billingClient?.subscribe(activity, "sub-roku-monthly", "")
        } else {
            billingClient?.buyInApp(activity, "product_roku_lifetime")
        }
    }

    /**
     * Replaces the client's event listener; if it is called before initBilling, the null client
     * means nothing is registered.
     */
    fun registerListener(context: Context?) {
        billingClient?.setBillingEventListener(object : BillingEventListener {
            // Every error type is only logged, so a cancelled or failed purchase leaves all
            // premium state as it was.
            override fun onBillingError(error: ErrorType) {
                when (error) {
                    ErrorType.CLIENT_NOT_READY -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: CLIENT_NOT_READY"
                    )

                    ErrorType.CLIENT_DISCONNECTED -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: CLIENT_DISCONNECTED"
                    )

                    ErrorType.PRODUCT_NOT_EXIST -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: PRODUCT_NOT_EXIST"
                    )

                    ErrorType.BILLING_ERROR -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: BILLING_ERROR"
                    )

                    ErrorType.USER_CANCELED -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: USER_CANCELED"
                    )

                    ErrorType.SERVICE_UNAVAILABLE -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: SERVICE_UNAVAILABLE"
                    )

                    ErrorType.BILLING_UNAVAILABLE -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: BILLING_UNAVAILABLE"
                    )

                    ErrorType.ITEM_UNAVAILABLE -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: ITEM_UNAVAILABLE"
                    )

                    ErrorType.DEVELOPER_ERROR -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: DEVELOPER_ERROR"
                    )

                    ErrorType.ERROR -> Log.d("Billing_Helper_tag", "onBillingError: ERROR")
                    ErrorType.ITEM_ALREADY_OWNED -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: ITEM_ALREADY_OWNED"
                    )

                    ErrorType.ITEM_NOT_OWNED -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: ITEM_NOT_OWNED"
                    )

                    ErrorType.SERVICE_DISCONNECTED -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: SERVICE_DISCONNECTED"
                    )

                    ErrorType.ACKNOWLEDGE_ERROR -> {
                        Log.d(
                            "Billing_Helper_tag",
                            "onBillingError: ACKNOWLEDGE_ERROR"
                        )
                    }

                    ErrorType.ACKNOWLEDGE_WARNING -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: ACKNOWLEDGE_WARNING"
                    )

                    ErrorType.OLD_PURCHASE_TOKEN_NOT_FOUND -> Log.d(
                        "Billing_Helper_tag",
                        "onBillingError: OLD_PURCHASE_TOKEN_NOT_FOUND"
                    )
                }
            }

            // Any acknowledged purchase grants premium; the purchase itself is not inspected, and
            // the callback fires after the flags and preference are saved.
            override fun onPurchaseAcknowledged(purchase: Purchase) {
                // Grant access to premium content
                isPremium = true
                premiumState.value = true
                prefs?.setPremium(true)
                purchaseCallback?.onPurchased()
            }

            // Consumption changes no state here.
            override fun onPurchaseConsumed(purchase: Purchase) {
            }

            // No state changes here either; premium is set only by acknowledgement or by the
            // recheck in onPurchasesUpdated.
            override fun onProductsPurchased(purchases: List<Purchase>) {
            }
        })
    }


}
