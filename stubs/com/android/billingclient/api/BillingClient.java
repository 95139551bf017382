// Stand-in for com.android.billingclient.api.BillingClient (Play Billing Library); the app only
// declares a field of this type.
package com.android.billingclient.api;

public abstract class BillingClient {
}
