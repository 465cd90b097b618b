/*
 * Turns a product-details response into one price string per product and passes each to a
 * PriceCallback. The layout of the string depends on the label given at construction. Lifetime
 * products read the one-time offer. Subscription labels read the first pricing phase, taking it
 * from the second offer when there are several. Each label joins its pieces with its own
 * separators, which the receiver must split the same way. A non-OK response or a null list calls
 * nothing.
 */
package app.onboarding;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

// === Google Play Billing (BillingClient) ===
public final class PriceDetailsListener implements ProductDetailsResponseListener {
    /**
     * Called once for every returned product, with an empty string when no price could be built.
     */
    public final PriceCallback callback;
    /**
     * Compared after trimming with "lifetime", "sixmonthIntro", "monthly" and "6month". Null or
     * any other value yields an empty price.
     */
    public final String productName;

    public PriceDetailsListener(String productName, PriceCallback callback) {
        this.productName = productName;
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {

        try {
            // A non-OK result returns without calling the callback.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            String IAPName = productName;
            Log.d("wefrafewfew", "IAP Name " + IAPName);

            for (ProductDetails productDetails : productDetailsList) {
                String price = "";
                if (IAPName != null && IAPName.trim().equals("lifetime")) {
                    try {
                        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                            // Lifetime form is formatted price, "||", micros, for example
                            // "$9.99||9990000". A product with no one-time offer keeps the empty
                            // string.
                            price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() + "||" + productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                        }
                    } catch (Exception e) {
                        Log.d("billingthdarad", "lifetime crash: " + e.getMessage());
                        e.printStackTrace();
                    }
                } else if (IAPName != null && IAPName.trim().equals("sixmonthIntro")) {
                    try {
                        if (productDetails.getSubscriptionOfferDetails() != null) {
                            // With two or more offers, the price and micros come from the second
                            // offer but the period comes from the first offer. With one offer, all
                            // three come from the first offer. The pieces are joined by ":".
                            if (productDetails.getSubscriptionOfferDetails().size() > 1) {
                                price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + ":" + productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() + ":" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                            } else {
                                price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + ":" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() + ":" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                            }
                            Log.d("wefrafewfew", "Introductory Price " + price);
                        }
                    } catch (Exception e) {
                        Log.d("billingthdarad", "intro crash: " + e.getMessage());
                        e.printStackTrace();
                    }
                } else if (IAPName != null && IAPName.trim().equals("monthly")) {
                    try {
                        if (productDetails.getSubscriptionOfferDetails() != null) {
                            if (productDetails.getSubscriptionOfferDetails().size() > 1) {
                                // Monthly form is price, "b;b", micros, "c;c", period. Split on
                                // "c;c", the price and micros stay together in the first piece.
                                price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + "b;b" + productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() + "c;c" + productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                            } else {
                                price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + "b;b" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() + "c;c" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                            }
                        }
                    } catch (Exception e) {
                        Log.d("billingthdarad", "monthly crash: " + e.getMessage());
                        e.printStackTrace();
                    }
                } else if (IAPName != null && IAPName.trim().equals("6month")) {
                    try {
                        if (productDetails.getSubscriptionOfferDetails() != null) {
                            if (productDetails.getSubscriptionOfferDetails().size() > 1) {
                                // Adds a fourth piece after another "c;c", the first offer's
                                // first-phase period. With a single offer, both period pieces hold
                                // the same value.
                                price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + "b;b" + productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() + "c;c" + productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod() + "c;c" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                            } else {
                                price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + "b;b" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() + "c;c" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod() + "c;c" + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                            }
                        }
                    } catch (Exception e) {
                        Log.d("billingthdarad", "6month crash: " + e.getMessage());
                        e.printStackTrace();
                    }

                }

                // Runs after every branch. A caught index error, for example from an offer with no
                // pricing phases, or an unknown label still delivers a string. That string is
                // empty, because price is assigned only after its whole expression succeeds.
                callback.onPriceReceived(price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
