/*
 * Stand-in for the Play Billing library, which is not served here. It answers as for a user who
 * has not paid: the connection succeeds, there are no purchases (a test may add one, see
 * BillingClient), product details carry no price, and a purchase flow is unavailable.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
