// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing, not served
// here): the products one purchase holds.
package com.android.billingclient.api

class Purchase(val products: List<String>)
