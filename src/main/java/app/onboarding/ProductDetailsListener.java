/*
 * Receives the product details the billing library returns and starts the purchase flow for the
 * product whose id equals productId. Each returned product is wrapped in a ProductDetailsParams,
 * with an offer token unless productType is "lifetime". On a matching id the flow is launched with
 * the billing manager's client and activity, and a preference flag is recorded. Nothing happens
 * unless the response code is 0 (OK). Any exception is logged and ends processing of the rest of
 * the list.
 */
package app.onboarding;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

public final class ProductDetailsListener implements ProductDetailsResponseListener {

    public final BillingManager billing;
    public final String productId;
    /**
     * Compared after trimming. A null value is handled as a subscription, so an offer token is
     * set.
     */
    public final String productType;

    public ProductDetailsListener(BillingManager billing, String productType, String productId) {
        this.billing = billing;
        this.productType = productType;
        this.productId = productId;
    }
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        BillingManager billing = this.billing;
        try {
            if (billingResult.getResponseCode() == 0) {
                for (ProductDetails productDetails : list) {
                    if (productDetails != null) {
                        String productId = productDetails.getProductId();
                        List<BillingFlowParams.ProductDetailsParams> subscription = null;
                        // Subscriptions need an offer token; lifetime products do not
                        if (productType == null || !productType.trim().equals("lifetime")) {
                            // The first offer's token is used. If the offer list is present but
                            // empty, get(0) throws and the outer catch stops the whole loop.
                            String offerToken = "";
                            if (productDetails.getSubscriptionOfferDetails() != null) {
                                offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                            }
                            subscription = Collections.singletonList(
                                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken)
                                            .build());
                        } else {
                            subscription = Collections.singletonList(
                                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
                        }
                        // Params are built for every product but used only on an id match. If
                        // several returned products share the id, a flow is launched for each of
                        // them.
                        if (this.productId.equals(productId)) {
                            BillingFlowParams build = BillingFlowParams.newBuilder().setProductDetailsParamsList(subscription).build();
                            billing.billingClient.launchBillingFlow(billing.activity, build);
                            try {
                                // The flag is set as soon as the flow is launched, whether or not
                                // the purchase later completes. Reading it first skips a write
                                // when it is already true.
                                if (!billing.prefs.getBoolean("NotBuyLastPageIntro", false)) {
                                    billing.prefs.edit().putBoolean("NotBuyLastPageIntro", true).apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
