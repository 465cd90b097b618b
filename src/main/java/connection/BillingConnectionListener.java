/*
 * Waits for the manager's billing client to finish setup, then queries its in-app purchases and
 * hands each one that includes purchaseId to manager.handlePurchase along with type. The client is
 * read from manager.billingClient once, at construction, so that field must already hold the
 * client this listener is attached to.
 */
package connection;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import app.onboarding.PurchaseManager;

/**
 * Once its billing client connects, hands every owned purchase of the product to the manager, which
 * records and consumes it.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final PurchaseManager manager;
    public final String purchaseId;
    public final String type;
    public final int kind;
    public final boolean flag;
    private final BillingClient client;

    public BillingConnectionListener(PurchaseManager manager, String purchaseId, String type, int kind, boolean flag) {
        this.manager = manager;
        this.purchaseId = purchaseId;
        this.type = type;
        this.kind = kind;
        this.flag = flag;
        this.client = manager.billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Any setup result other than OK ends here without a query.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        // Only INAPP products are listed; an empty list leaves the loop with nothing to do.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (queryResult, purchases) -> {
            for (Purchase purchase : purchases) {
                // A purchase can cover several products, so contains matches purchaseId anywhere
                // in its list.
                if (purchase.getProducts().contains(purchaseId)) {
                    Log.d("consumeClient", "owned: " + purchaseId);
                    // Writes back the client this query ran on, so the manager's field holds that
                    // client while handlePurchase runs.
                    manager.billingClient = client;
                    manager.handlePurchase(purchase, type);
                }
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
