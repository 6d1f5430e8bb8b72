/*
 * Stand-in for the Play Billing library, which is not served here. It answers as for a user who
 * has not paid: the connection succeeds, there are no purchases (a test may add one, see
 * BillingClient), product details carry no price, and a purchase flow is unavailable.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
