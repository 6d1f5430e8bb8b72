/*
 * Stand-in for the Play Billing library, which is not served here. It answers as for a user who
 * has not paid: the connection succeeds, there are no purchases (a test may add one, see
 * BillingClient), product details carry no price, and a purchase flow is unavailable.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /**
     * The purchases queryPurchasesAsync answers with. Empty in the app: only code among the tests
     * (in this package) adds to it.
     */
    static final List<Purchase> compras = new ArrayList<>();

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    private boolean ready;

    private BillingClient() {
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(@NonNull final BillingClientStateListener stateListener) {
        ready = true;
        post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params,
                                    @NonNull final PurchasesResponseListener responseListener) {
        final List<Purchase> lista = new ArrayList<>(compras);
        post(new Runnable() {
            @Override
            public void run() {
                responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), lista);
            }
        });
    }

    /** One ProductDetails per product asked, each with one subscription offer and no price. */
    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
                                         @NonNull final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> lista = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            lista.add(new ProductDetails(product.productId));
        }
        post(new Runnable() {
            @Override
            public void run() {
                responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), lista);
            }
        });
    }

    /** No store here to pay in: the flow never starts and the listener is never called. */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is unavailable.");
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
                                    @NonNull final AcknowledgePurchaseResponseListener responseListener) {
        post(new Runnable() {
            @Override
            public void run() {
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {

        private Builder() {
        }

        /** No purchase is ever made here, so the listener is never called. */
        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            return new BillingClient();
        }
    }
}
