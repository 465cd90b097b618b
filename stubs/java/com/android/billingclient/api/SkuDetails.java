// Stand-in for Play Billing's deprecated SkuDetails (an in-app product set by BillingStandIn.setProduct).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(ProductDetails product) {
        sku = product.getProductId();
        price = product.price.getFormattedPrice();
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
