// Stand-in for the Play Store billing service behind Play Billing: products and purchases exist only when a test sets them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn {
    static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    static final Map<String, Purchase> purchases = new LinkedHashMap<>();

    private BillingStandIn() {}

    public static synchronized void setProduct(String productId, String type, String formattedPrice, long priceAmountMicros, String billingPeriod) {
        products.put(productId, new ProductDetails(productId, type, formattedPrice, priceAmountMicros, billingPeriod));
    }

    public static synchronized void setPurchase(String productId, String purchaseToken, boolean acknowledged, long purchaseTime) {
        purchases.put(purchaseToken, new Purchase(productId, purchaseToken, acknowledged, purchaseTime));
    }

    public static synchronized Purchase purchase(String purchaseToken) {
        return purchases.get(purchaseToken);
    }

    public static synchronized void clear() {
        products.clear();
        purchases.clear();
    }

    /**
     * A purchase whose product was never set counts as in-app, so it shows up only in INAPP
     * queries.
     */
    static synchronized List<Purchase> purchasesOf(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : purchases.values()) {
            ProductDetails d = products.get(p.getProducts().get(0));
            String type = d != null ? d.getProductType() : BillingClient.ProductType.INAPP;
            if (type.equals(productType)) out.add(p);
        }
        return out;
    }

    /**
     * Returns the first stored purchase of the product, in insertion order.
     */
    static synchronized Purchase purchaseOfProduct(String productId) {
        for (Purchase p : purchases.values()) {
            if (p.getProducts().contains(productId)) return p;
        }
        return null;
    }
}
