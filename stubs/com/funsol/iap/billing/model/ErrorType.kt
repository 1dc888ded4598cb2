// Stand-in for the com.funsol billing helper's error kinds (JitPack only, not served here).
package com.funsol.iap.billing.model

enum class ErrorType {
    CLIENT_NOT_READY, CLIENT_DISCONNECTED, PRODUCT_NOT_EXIST, BILLING_ERROR, USER_CANCELED,
    SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE, ITEM_UNAVAILABLE, DEVELOPER_ERROR, ERROR,
    ITEM_ALREADY_OWNED, ITEM_NOT_OWNED, SERVICE_DISCONNECTED, ACKNOWLEDGE_ERROR,
    ACKNOWLEDGE_WARNING, OLD_PURCHASE_TOKEN_NOT_FOUND
}

/** Stand-in: the price of one product or plan, as the store formats it. */
class ProductPriceInfo(val price: String)
