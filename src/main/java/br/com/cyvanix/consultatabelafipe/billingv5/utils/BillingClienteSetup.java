package br.com.cyvanix.consultatabelafipe.billingv5.utils;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds the BillingClient that reports purchases to the given listener. Pending purchases are
 * enabled, as Play Billing requires. The caller still has to call startConnection.
 */
public class BillingClienteSetup {

    public static BillingClient getInstance(Context context, PurchasesUpdatedListener listener) {
        return BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }
}
