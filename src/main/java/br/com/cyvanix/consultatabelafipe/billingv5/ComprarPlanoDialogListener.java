/*
 * Handles a confirm-button click in a plan dialog by starting a subscription purchase for the
 * product at the activity's chosen index. It reads activity.escolhido, which
 * EscolherPlanoDialogListener sets when a row is picked. It builds billing-flow parameters from
 * that product's first offer and launches the flow through the activity's billing client. It then
 * shows a toast for some of the failure codes.
 */
package br.com.cyvanix.consultatabelafipe.billingv5;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;

import java.util.List;

class ComprarPlanoDialogListener implements DialogInterface.OnClickListener{
    final MainSubscribeActivity activity;
    final List list;

    ComprarPlanoDialogListener(MainSubscribeActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The list must hold ProductDetails and escolhido must be a valid index, or the cast or
        // get throws. Nothing here checks the range.
        ProductDetails productDetails =  (ProductDetails) this.list.get(activity.escolhido);
        // Only the first subscription offer is used, so the product needs at least one offer.
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

        ImmutableList productList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                .build();

        // The returned code only says whether the purchase screen could open. The purchase outcome
        // itself arrives later through the PurchasesUpdatedListener.
        BillingResult billingResult = activity.billingClient.launchBillingFlow(activity, billingFlowParams);

        billingResult.getResponseCode();


        int responseCode = billingResult.getResponseCode();


        Log.i("PLACA321", "retorno da compra: "+responseCode);

        // Only the listed codes produce a toast. OK and every other code are only logged above.
        switch (responseCode){
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                Toast.makeText(activity, "BILLING_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                break;

            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Toast.makeText(activity, "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();
                break;

            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                Toast.makeText(activity, "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
                break;

            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Toast.makeText(activity, "ITEM_ALREADY_OWNED", Toast.LENGTH_SHORT).show();
                break;

            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                Toast.makeText(activity, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
                break;

            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                Toast.makeText(activity, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
