/*
 * Handles the result of a purchase query for one product group chosen by type, keeping a flag in
 * the billing manager's preferences in line with what the store reports. If the query returns no
 * purchases and the response code is not -1, the group's flag (purchased, sixMonthSubscribed or
 * monthlySubscribed) is cleared. Each purchase whose first product contains the group's string is
 * passed to BillingManager.handlePurchase with a label. Exceptions are logged and stop processing
 * of the rest of the list.
 */
package app.onboarding;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import homework.ai.helper.assistant.R;

import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener {

    public final BillingManager billing;
    public final Context context;
    /**
     * 0 checks the premiumIAP group and 2 the sixmonth group. Any other value checks the monthly
     * group.
     */
    public final int type;

    public PurchaseQueryListener(BillingManager billing, Context context, int i) {
        this.type = i;
        this.billing = billing;
        this.context = context;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        BillingManager billing;
        Context context;
        switch (type) {
            case 0:
                billing = this.billing;
                context =  this.context;
                try {
                    boolean empty = purchases.isEmpty();
                    try {
                        // -1 is the billing library's service-disconnected code, so an empty list
                        // from a dropped connection leaves the flag unchanged.
                        if (empty && billingResult.getResponseCode() != -1) {
                            billing.prefs.edit().putBoolean("purchased", false).apply();
                        }
                        for (Purchase purchase : purchases) {
                            // The product string is resolved from the numeric id through the
                            // context. Only the first product of each purchase is compared, and a
                            // substring match is enough.
                            if (purchase.getProducts().get(0).contains(context.getString(2131951957))) {
                                billing.handlePurchase(purchase, "premiumIAP");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 2:
                billing = this.billing;
                context = this.context;
                try {
                    // The same rule as case 0, applied to sixMonthSubscribed. Purchases that do
                    // not match are ignored here.
                    if (purchases.isEmpty() && billingResult.getResponseCode() != -1) {
                        billing.prefs.edit().putBoolean("sixMonthSubscribed", false).apply();
                    }
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().get(0).contains(context.getString(R.string.newpremiumiapsixmonth))) {
                            billing.handlePurchase(purchase, "sixmonth");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                billing = this.billing;
                context =  this.context;
                try {
                    boolean empty = purchases.isEmpty();
                    try {
                        if (empty && billingResult.getResponseCode() != -1) {
                            billing.prefs.edit().putBoolean("monthlySubscribed", false).apply();
                        }
                        for (Purchase purchase : purchases) {
                            if (purchase.getProducts().get(0).contains(context.getString(2131951959))) {
                                billing.handlePurchase(purchase, "monthly");
                            } else {
                                Log.d("nomoresubscirption", "sixmonth");
                                billing.prefs.edit().putBoolean("monthlySubscribed", false).apply();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }
}
