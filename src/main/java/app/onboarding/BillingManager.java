/*
 * Runs Google Play Billing for the onboarding screens. It builds a BillingClient, queries product
 * details and owned purchases, and turns purchase results into premium flags in a private
 * SharedPreferences file named after the package. connect or fetchPrice must build and start a
 * client first, because fetchPurchaseDetails and queryProductDetails do nothing while the client
 * is not ready. Purchase results arrive in onPurchasesUpdated, which hands each matching purchase
 * to handlePurchase. pendingSkip carries state from one billing result to the next, so that a
 * cancel that follows an OK result can trigger a skip in the onboarding web view.
 */
package app.onboarding;

import app.util.BillingPriceStarter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import homework.ai.helper.assistant.R;
import homework.ai.helper.assistant.ui.main.MainActivity;
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

import java.util.Collections;
import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener {
    public final Context context;
    public final Activity activity;
    public final SharedPreferences prefs;
    /**
     * Set true by an OK purchase result and cleared by the next USER_CANCELED result. Only while
     * it is true does a cancel reach the web view.
     */
    public boolean pendingSkip;
    public AcknowledgePurchaseResponseListener acknowledgeListener;
    /**
     * Stays null until connect or fetchPrice runs, and each of those calls replaces it.
     * handlePurchase and both product queries use whichever client was built last.
     */
    public BillingClient billingClient;

    /**
     * prefs is opened once here and shared by every method. Because the file is named after the
     * package, other code that opens the same name sees the same flags.
     */
    public BillingManager(Context context, Activity activity) {
        Log.e("newCheckPremium", " get premium called ");
        this.context = context;
        this.activity = activity;
        pendingSkip = false;
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // === Google Play Billing (BillingClient) ===
    public final void connect(Context context, String iap, String iapType) {
        // The new client registers this object as its purchase listener, so purchase-flow results
        // come to onPurchasesUpdated. startConnection is asynchronous, and isReady stays false
        // until it succeeds. Any exception is printed and swallowed, which can leave billingClient
        // unset.
        try {
            Log.e("newCheckPremium", " call iap called ");
            billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
            BillingClient bc = billingClient;
            bc.startConnection(new setup.BillingConnectionListener(this, context, iapType, iap));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and starts a client the same way as connect, but there is no try block, so an
     * exception from building or connecting reaches the caller. It also replaces billingClient.
     */
    public final void fetchPrice(Context context, String iap, String iapName, PriceCallback callback) {
        Log.e("newCheckPremium", " get price called ");
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        BillingClient bc = billingClient;
        bc.startConnection(new BillingPriceStarter(this, iapName, callback, iap, context, 10));
    }

    /**
     * Reports a price through PriceDetailsListener. Nothing is queried, and callback is never
     * called, when iap is blank or the client is not ready. A null iap, IAPName or billingClient
     * throws inside the try, and the exception is only printed.
     */
    public final void fetchPurchaseDetails(String iap, PriceCallback callback, String IAPName) {
        Log.e("newCheckPremium", " get purchase details called ");
        try {
            if (!(iap.trim().isEmpty()) && billingClient.isReady()) {
                List<QueryProductDetailsParams.Product> productList = null;
                // Only the trimmed label "lifetime" selects a one-time INAPP product. Every other
                // label, including "monthly" and "6month", is queried as a subscription.
                if (IAPName.trim().equals("lifetime")) {
                    productList = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId(iap).setProductType(BillingClient.ProductType.INAPP).build());
                } else {
                    productList = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId(iap).setProductType(BillingClient.ProductType.SUBS).build());
                }

                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(productList).build();

                // The answer arrives later. PriceDetailsListener formats it by IAPName, so an
                // unrecognised label still calls back, but with an empty string.
                billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        new PriceDetailsListener(IAPName, callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a purchase under a type label, which onPurchasesUpdated passes as "premiumIAP",
     * "monthly" or "sixmonth". The whole body is skipped once any of the three premium flags is
     * true, so later purchase callbacks change no flags and start no navigation.
     */
    public final void handlePurchase(Purchase purchase, String IAPtype) {
        Context cont = context;
        Log.e("newCheckPremium", " IAPtype: " + IAPtype);

        for (int i = 0; i < purchase.getProducts().size(); i++)
            Log.e("newCheckPremium", " onQueryPurchasesResponse purchase.getOrderId(): " + purchase.getProducts().get(i));

        if (!prefs.getBoolean("purchased", false) && !prefs.getBoolean("monthlySubscribed", false) && !prefs.getBoolean("sixMonthSubscribed", false)) {

            BillingClient bc = billingClient;
            // Only the PURCHASED state grants premium. PENDING and every other state clear flags
            // instead.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                Log.e("newCheckPremium", "PURCHASED IAPtype: " + IAPtype);
                acknowledgeListener = result -> Log.d("newCheckPremium", "acknowledged: " + result.getResponseCode());
                // An unacknowledged purchase is acknowledged here. The result is only logged, so a
                // failed acknowledgement does not undo the flags written below.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    bc.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                }

                // Stays true unless the label is "monthly" or "sixmonth". For "premiumIAP",
                // purchased becomes true, the else is skipped, and this flag then writes both
                // subscription flags false. For "monthly", both subscription flags are cleared
                // first, and then monthlySubscribed is set true.
                boolean premiumError = true;
                if (IAPtype.trim().equals("premiumIAP")) {
                    prefs.edit().putBoolean("purchased", true).apply();
                } else {
                    Log.d("purchased", "one");
                    Log.d("monthlySubedaab", "fivemonth ");
                    prefs.edit().putBoolean("monthlySubscribed", false).apply();
                    prefs.edit().putBoolean("sixMonthSubscribed", false).apply();
                }
                Log.d("purchasedjson", "IAPtype: " + IAPtype);
                if (IAPtype.trim().equals("monthly")) {
                    prefs.edit().putBoolean("monthlySubscribed", true).apply();
                    Log.d("monthlySubedaab", "purchased fivemonth becames " + prefs.getBoolean("monthlySubscribed", false));
                    premiumError = false;
                }
                if (IAPtype.trim().equals("sixmonth")) {
                    prefs.edit().putBoolean("sixMonthSubscribed", true).apply();
                    premiumError = false;
                }
                if (premiumError) {
                    Log.d("purchased", "two");
                    Log.d("monthlySubedaab", "sixmonth ");
                    prefs.edit().putBoolean("sixMonthSubscribed", false).apply();
                    prefs.edit().putBoolean("monthlySubscribed", false).apply();
                }

                // Firebase
                try {
                    Bundle b = new Bundle();
                    b.putString("language", prefs.getString("languageset", "en"));
                    FirebaseAnalytics.getInstance(cont).logEvent("premiumpurchased", b);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.d("purchasedjson", "appOpened: " + prefs.getBoolean("appOpened", false));

                Log.d("purchasedjson", "monthlySubscribed: " + prefs.getBoolean("monthlySubscribed", false));

                // While appOpened is still false, it is set and a task is posted to the UI thread
                // instead of opening MainActivity. Once it is true, the else branch runs.
                if (!prefs.getBoolean("appOpened", false)) {
                    prefs.edit().putBoolean("appOpened", true).apply();
                    try {
                        activity.runOnUiThread(new alerts.ActivityRestarter(this, 11));
                    } catch (Exception e) {
                        Log.d("alerterror", "purchasedjson alert error: " + e.getMessage());
                        e.printStackTrace();
                    }

                } else {
                    try {
                        // Reached only for a PURCHASED state, so premiumapp ends true for all
                        // three labels that onPurchasesUpdated passes. It ends false only for any
                        // other label.
                        if (prefs.getBoolean("purchased", false) || prefs.getBoolean("monthlySubscribed", false) || prefs.getBoolean("sixMonthSubscribed", false)) {
                            prefs.edit().putBoolean("premiumapp", true).apply();
                        } else {
                            prefs.edit().putBoolean("premiumapp", false).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prefs.edit().putBoolean("appOpened", true).apply();
                    Log.d("appppurchased", "yes it is after " + prefs.getBoolean("appOpened", false));
                    // NEW_TASK lets a non-activity context start the screen, and CLEAR_TOP drops
                    // activities above an existing MainActivity. The current activity is then
                    // finished.
                    Intent i = new Intent(cont, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    cont.startActivity(i);
                    activity.finish();
                }

                Log.d("purchased", "success");
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                prefs.edit().putBoolean("purchased", false).apply();
                prefs.edit().putBoolean("monthlySubscribed", false).apply();
                prefs.edit().putBoolean("sixMonthSubscribed", false).apply();
                Log.d("monthlySubedaab", "onemonth ");
            } else {
                Log.d("purchased", "not");
                prefs.edit().putBoolean("monthlySubscribed", false).apply();
                prefs.edit().putBoolean("sixMonthSubscribed", false).apply();
                Log.d("monthlySubedaab", "twomonth ");
                Log.d("purchasedListepmty", "else ");
            }
        }

    }

    /**
     * showDismissNotify is reset in its own try, so the reset happens even when the client is not
     * ready or is null. ProductDetailsListener receives this manager, the label and the id. As in
     * fetchPurchaseDetails, only "lifetime" is queried as INAPP.
     */
    public final void queryProductDetails(String iap, String IAPName) {
        try {
            prefs.edit().putBoolean("showDismissNotify", false).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (billingClient.isReady()) {
                List<QueryProductDetailsParams.Product> productList = null;
                if (IAPName.trim().equals("lifetime")) {
                    productList = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId(iap).setProductType(BillingClient.ProductType.INAPP).build());
                } else {
                    productList = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId(iap).setProductType(BillingClient.ProductType.SUBS).build());
                }

                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(productList).build();

                billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        new ProductDetailsListener(this, IAPName, iap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Queries owned purchases on the client passed in, not the field. "lifetime" maps to INAPP
     * with code 0, "6month" to SUBS with code 2 and "monthly" to SUBS with code 1. Any other label
     * starts no query.
     */
    public final void refreshPurchases(Context context, String iapType, BillingClient billingClient) {
        Log.e("newCheckPremium", " refresh purchase list called ");
        try {
            // Determine query type
            if (iapType.trim().equals("lifetime")) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        new PurchaseQueryListener(this, context, 0)
                );

            } else if (iapType.trim().equals("6month")) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                        new PurchaseQueryListener(this, context, 2)
                );
            } else if (iapType.trim().equals("monthly")) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                        new PurchaseQueryListener(this, context, 1)
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each purchase is matched by whether its first product id contains one of three string
     * resources. The checks are independent, so an id that contains two of those strings runs
     * handlePurchase twice. The purchase list can be null, and then only the response-code
     * handling runs.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Context context = this.context;
        SharedPreferences prefs = this.prefs;
        try {
            Log.e("newCheckPremium", " on purchase updated called ");
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getProducts().get(0).contains(context.getString(R.string.newpremiumiap))) {
                        handlePurchase(purchase, "premiumIAP");
                    }
                    if (purchase.getProducts().get(0).contains(context.getString(R.string.newpremiumiapmonth))) {
                        handlePurchase(purchase, "monthly");
                    }
                    if (purchase.getProducts().get(0).contains(context.getString(R.string.newpremiumiapsixmonth))) {
                        handlePurchase(purchase, "sixmonth");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A cancel acts only after an OK result. It clears pendingSkip, sets showDismissNotify
            // and, when premiumFromSettings is true or missing, calls handleSkip('back') in the
            // web view. If activity is not an OnBoardingMainActivity, the cast fails and the
            // exception is printed.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                if (pendingSkip) {
                    pendingSkip = false;
                    try {
                        prefs.edit().putBoolean("showDismissNotify", true).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (prefs.getBoolean("premiumFromSettings", true)) {
                            ((OnBoardingMainActivity) activity).webView.loadUrl("javascript:handleSkip('back')");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Stays set across repeated OK results until a cancel arrives.
                pendingSkip = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // === Google Play Billing End (BillingClient) ===
}
