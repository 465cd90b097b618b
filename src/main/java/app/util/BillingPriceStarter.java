package app.util;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.onboarding.BillingManager;
import app.onboarding.PriceCallback;

/**
 * Once its billing client connects, asks for the price of one product and hands it to the callback.
 */
public final class BillingPriceStarter implements BillingClientStateListener {
    public final BillingManager billing;
    public final String iapName;
    public final PriceCallback callback;
    public final String iap;
    public final Context context;
    public final int kind;
    private final BillingClient client;

    public BillingPriceStarter(BillingManager billing, String iapName, PriceCallback callback, String iap, Context context, int kind) {
        this.billing = billing;
        this.iapName = iapName;
        this.callback = callback;
        this.iap = iap;
        this.context = context;
        this.kind = kind;
        this.client = billing.billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billing.billingClient = client;
            billing.fetchPurchaseDetails(iap, callback, iapName);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
