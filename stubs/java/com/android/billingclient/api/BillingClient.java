// Stand-in for Play Billing's BillingClient: answers as a device whose user has paid for nothing unless BillingStandIn says otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Talks to no Play Store service: every answer comes from BillingStandIn and is posted to the main
 * looper, so calls report SERVICE_DISCONNECTED until the task posted by startConnection has run.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds once the main looper runs the posted task, and onBillingServiceDisconnected
     * is never called, unlike a real connection, which can drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    private BillingResult status() {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        BillingResult result = status();
        List<ProductDetails> found = new ArrayList<>();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            synchronized (BillingStandIn.class) {
                for (QueryProductDetailsParams.Product p : params.products) {
                    ProductDetails d = BillingStandIn.products.get(p.productId);
                    if (d != null && d.getProductType().equals(p.productType)) found.add(d);
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result, found));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : params.skus) products.add(new QueryProductDetailsParams.Product(sku, params.type));
        queryProductDetailsAsync(new QueryProductDetailsParams(products), (result, found) -> {
            List<SkuDetails> skuDetails = new ArrayList<>();
            for (ProductDetails d : found) skuDetails.add(new SkuDetails(d));
            responseListener.onSkuDetailsResponse(result, skuDetails);
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        BillingResult result = status();
        List<Purchase> found = result.getResponseCode() == BillingResponseCode.OK
                ? BillingStandIn.purchasesOf(params.productType) : new ArrayList<>();
        post(() -> responseListener.onQueryPurchasesResponse(result, found));
    }

    /**
     * Shows no purchase screen: a stored purchase of the product is reported as bought and
     * anything else as USER_CANCELED, while the call itself returns OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult status = status();
        if (status.getResponseCode() != BillingResponseCode.OK) return status;
        Purchase purchase = BillingStandIn.purchaseOfProduct(params.productId);
        BillingResult result = new BillingResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED);
        List<Purchase> list = purchase != null ? Collections.singletonList(purchase) : null;
        post(() -> listener.onPurchasesUpdated(result, list));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = status();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            synchronized (BillingStandIn.class) {
                Purchase p = BillingStandIn.purchases.get(params.purchaseToken);
                if (p != null) p.acknowledged = true;
                else result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED);
            }
        }
        BillingResult answer = result;
        post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * Consuming deletes the stored purchase, so later queries no longer return it; an unknown
     * token gives ITEM_NOT_OWNED.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        BillingResult result = status();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            synchronized (BillingStandIn.class) {
                if (BillingStandIn.purchases.remove(params.purchaseToken) == null) {
                    result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED);
                }
            }
        }
        BillingResult answer = result;
        post(() -> responseListener.onConsumeResponse(answer, params.purchaseToken));
    }
}
