/*
 * Takes the product details returned for the query started by BillingSetupListener and saves the
 * formatted price and billing periods into the onboarding activity's preferences. The owner's
 * product type decides which offer the price is read from and which keys are written: lifetime,
 * monthly or 6month. Any other type only fills the shared price holder. The holder array, created
 * by the owner, carries the price from the first block of each loop pass into the storing block.
 */
package app.onboarding;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Iterator;
import java.util.List;

public final class ProductPriceListener
implements ProductDetailsResponseListener {
    /**
     * One-element array from the owner; slot 0 holds the last formatted price read, and keeps its
     * previous value when a product yields none.
     */
    public final String[] priceHolder;
    public final BillingSetupListener owner;

    public ProductPriceListener(BillingSetupListener owner, String[] priceHolder) {
        this.owner = owner;
        this.priceHolder = priceHolder;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult rsp, List details) {
        String[] holder = this.priceHolder;
        BillingSetupListener self = this.owner;
        try {
            // Any response code other than 0 (OK) leaves preferences untouched.
            if (rsp.getResponseCode() != 0) {
                return;
            }
            // Every product writes the same keys, so with several products the last one wins.
            Iterator iterator = details.iterator();
            while (iterator.hasNext()) {
                ProductDetails d = (ProductDetails) iterator.next();
                try {
                    if (self.productType != null && self.productType.trim().equals("lifetime")) {
                        if (d.getOneTimePurchaseOfferDetails() != null) {
                            holder[0] = d.getOneTimePurchaseOfferDetails().getFormattedPrice();
                        }
                    } else if (d.getSubscriptionOfferDetails() != null) {
                        // With more than one subscription offer the second offer's first pricing
                        // phase is used, otherwise the first offer's; e.g. with offers A and B,
                        // B's first-phase price is taken.
                        if (d.getSubscriptionOfferDetails().size() > 1) {
                            holder[0] = d.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        } else {
                            holder[0] = d.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        }
                    }
                } catch (Exception e) {
                    // A missing offer or an empty phase list is printed, and holder[0] keeps its
                    // prior value, which the code below still stores.
                    e.printStackTrace();
                }
                String raw = "";
                if (self.productType != null && self.productType.trim().equals("lifetime")) {
                    if (d.getOneTimePurchaseOfferDetails() != null) {
                        // Stored as the formatted price and the amount in micros joined by "||",
                        // e.g. price P with 4990000 micros becomes "P||4990000"; without a
                        // one-time offer an empty string is stored.
                        raw = holder[0] + "||" + d.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                    }
                    self.activity.prefs.edit().putString("lifetime", raw).apply();
                    // Lifetime products skip the subscription handling below.
                    continue;
                }
                if (self.productType != null && self.productType.trim().equals("monthly")) {
                    try {
                        self.activity.prefs.edit().putString("monthly", holder[0]).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (d.getSubscriptionOfferDetails() != null) {
                            // The period comes from the same offer index as the price above, so
                            // price and period always describe one offer.
                            if (d.getSubscriptionOfferDetails().size() > 1) {
                                self.activity.prefs.edit().putString("monthly_period", d.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod()).apply();
                            } else {
                                self.activity.prefs.edit().putString("monthly_period", d.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod()).apply();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (self.productType != null && self.productType.trim().equals("6month")) {
                    try {
                        self.activity.prefs.edit().putString("6month", holder[0]).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (d.getSubscriptionOfferDetails() != null) {
                        // With two or more offers the period comes from the second offer and the
                        // trial from the first offer's first phase; with one offer both keys get
                        // that offer's first-phase period.
                        if (d.getSubscriptionOfferDetails().size() > 1) {
                            try {
                                self.activity.prefs.edit().putString("6month_period", d.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod()).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                self.activity.prefs.edit().putString("6month_trial", d.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod()).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                self.activity.prefs.edit().putString("6month_period", d.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod()).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                self.activity.prefs.edit().putString("6month_trial", d.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod()).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception outside the inner tries stops processing of any remaining products.
            e.printStackTrace();
        }
    }
}
