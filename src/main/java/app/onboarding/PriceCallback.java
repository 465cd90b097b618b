/*
 * Callback that receives a product's price as one string.
 */
package app.onboarding;

public interface PriceCallback {
    void onPriceReceived(String price);
}
