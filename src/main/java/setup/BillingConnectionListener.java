package setup;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.onboarding.BillingManager;

/**
 * Once its billing client connects, restores what the user owns of the product's type and then
 * starts buying the product.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager billing;
    public final Context context;
    public final String iapType;
    public final String iap;
    private final BillingClient client;

    public BillingConnectionListener(BillingManager billing, Context context, String iapType, String iap) {
        this.billing = billing;
        this.context = context;
        this.iapType = iapType;
        this.iap = iap;
        this.client = billing.billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billing.billingClient = client;
            billing.refreshPurchases(context, iapType, client);
            billing.queryProductDetails(iap, iapType);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
