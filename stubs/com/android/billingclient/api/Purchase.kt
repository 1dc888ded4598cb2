// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing, not served
// here): one purchase; the app reads nothing of it.
package com.android.billingclient.api

class Purchase
