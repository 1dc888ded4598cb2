// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing, not served
// here): one purchase of the products it names.
package com.android.billingclient.api

class Purchase(products: List<String>)
