/*
 * Receives purchase updates from the billing library, records each completed purchase in the
 * package-named SharedPreferences, then consumes and acknowledges it. connectBilling must run
 * first: it builds billingClient with this object as listener and starts the connection. After
 * that, onPurchasesUpdated sends each purchase whose first product matches one of two string
 * resources into handlePurchase, labelled "articles" or "fullAppConsumable". handlePurchase logs
 * analytics, skips tokens already stored in the JSON token list, appends new ones, stamps a
 * purchase date and, for the full-app label, restarts the activity.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import connection.BillingConnectionListener;
import homework.ai.helper.assistant.R;

public final class PurchaseManager implements PurchasesUpdatedListener {
    /**
     * Used only for the toast and the restart in handlePurchase, so it must be set before a
     * fullAppConsumable purchase is handled.
     */
    public Activity activity;
    public BillingClient billingClient;
    /**
     * Replaced by a new logging callback each time handlePurchase reaches an acknowledge step.
     */
    public AcknowledgePurchaseResponseListener acknowledgeListener;
    /**
     * Supplies preferences, resources, analytics and the client builder. It must be non-null
     * before connectBilling or any purchase callback runs.
     */
    public Context context;

    public final void handlePurchase(Purchase purchase, String purchaseId) {
        try {
            Log.d("consumeClient","handlePurchase");
            // Only state 1 (PURCHASED) goes on. A pending purchase returns here without being
            // recorded, consumed or acknowledged, and is handled again when a later update reports
            // it purchased.
            if (!(purchase.getPurchaseState() == 1)) {
                return;
            }
            // This one preferences file, named after the package, holds the token list, both
            // purchase dates and the analytics parameters read below.
            SharedPreferences preferences_in_App_Billing = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            Log.d("consumeClient","purchaseTokenList: " + preferences_in_App_Billing.getString("purchaseTokenList", ""));
            Log.d("consumeClientnew","getPurchaseTime: " + purchase.getPurchaseTime() + " , order ID: " + purchase.getOrderId() );

            try {
                Bundle bundle = new Bundle();
                bundle.putString("language", preferences_in_App_Billing.getString("languageset", "en"));
                bundle.putString("app_id", context.getPackageName());
                bundle.putString("PremiumBuyFrom", preferences_in_App_Billing.getString("PremiumBuyFrom", "onBoardingPageFirstOpen"));
                // Events are logged only for the two known labels. Any other purchaseId logs
                // nothing, but the purchase is still recorded and consumed.
                if (purchaseId.trim().equals("articles")) {
                    FirebaseAnalytics.getInstance(context).logEvent("ArticlePremiumPurchased", bundle);
                } else if (purchaseId.trim().equals("fullAppConsumable")) {
                    FirebaseAnalytics.getInstance(context).logEvent("fullAppConsumablePurchased", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Token already recorded: only consume and acknowledge again
            if (preferences_in_App_Billing.getString("purchaseTokenList", "").contains(purchase.getPurchaseToken())) {
                // The check above is a substring search over the stored JSON text, so a token
                // appearing anywhere in it counts as recorded. Consumption is asynchronous and its
                // result is only logged.
                ConsumeParams init = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                ConsumeResponseListener consumeListener = (result, token) -> Log.d("consumeClient", "consumed: " + result.getResponseCode());
                billingClient.consumeAsync(init, consumeListener);
                try {
                    acknowledgeListener = result -> Log.d("consumeClient", "acknowledged: " + result.getResponseCode());
                    // Acknowledge is sent only if the store has not acknowledged the purchase yet.
                    // Either way the method returns here, so a repeated token gets no new date,
                    // toast or restart.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        billingClient.acknowledgePurchase(build, acknowledgeListener);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Append the purchase to the stored JSON token list
            if (preferences_in_App_Billing.getString("purchaseTokenList", "").equals("")) {
                try {
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    // The first entry of a fresh list gets position 1.
                    jsonObject.put("position", 1);
                    jsonObject.put("purchaseToken", purchase.getPurchaseToken());
                    jsonObject.put("purchaseId", purchase.getSkus());
                    jsonObject.put("purchaseTime", purchase.getPurchaseTime());
                    jsonArray.put((Object) jsonObject);
                    // If building the entry fails, nothing is stored, but the purchase is still
                    // dated, consumed and acknowledged below.
                    preferences_in_App_Billing.edit().putString("purchaseTokenList", jsonArray.toString()).apply();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                try {
                    // If the stored text is not a JSON array, this constructor throws, the new
                    // entry is not appended, and the existing text is left as it was.
                    JSONArray jsonArray2 = new JSONArray(preferences_in_App_Billing.getString("purchaseTokenList", ""));
                    JSONObject jsonObject2 = new JSONObject();
                    // Position is one past the current count. For example, with two entries
                    // stored, the new one gets position 3.
                    jsonObject2.put("position", jsonArray2.length() + 1);
                    jsonObject2.put("purchaseToken", purchase.getPurchaseToken());
                    jsonObject2.put("purchaseId", purchase.getSkus());
                    jsonObject2.put("purchaseTime", purchase.getPurchaseTime());
                    jsonArray2.put((Object) jsonObject2);
                    preferences_in_App_Billing.edit().putString("purchaseTokenList", jsonArray2.toString()).apply();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            Log.d("articleLog", "purchaseTokenList: " + preferences_in_App_Billing.getString("purchaseTokenList", ""));
            if (purchaseId.equals("articles")) {
                // The timestamp uses the device's default time zone and locale. A later purchase
                // with the same label overwrites the previous date.
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
                preferences_in_App_Billing.edit().putString("articlePurchaseDate", format).apply();
                Log.d("articleLog", "articlePurchaseDate: " + preferences_in_App_Billing.getString("articlePurchaseDate", ""));
            } else if (purchaseId.equals("fullAppConsumable")) {
                String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
                preferences_in_App_Billing.edit().putString("fullAppConsumablePurchaseDate", format2).apply();
                Log.d("fullAppConsumableLog", "fullAppConsumablePurchaseDate: " + preferences_in_App_Billing.getString("fullAppConsumablePurchaseDate", ""));
                // The toast is shown first so the message is visible while the activity restarts.
                Toast.makeText(this.activity, "Restarting the app to enjoy premium features.", Toast.LENGTH_SHORT).show();
                // Restart the current activity so premium features take effect
                try {
                    // Reusing the current intent relaunches the same activity with its original
                    // extras. The intent is read before finish so the restart can be issued
                    // afterwards.
                    Intent i = this.activity.getIntent();
                    this.activity.finish();
                    this.activity.startActivity(i);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            // New tokens are consumed and acknowledged only after being recorded and dated. The
            // stored record therefore exists even if either asynchronous call later fails.
            ConsumeParams listener = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener consumeResultHandler = (result, token) -> Log.d("consumeClient", "consumed: " + result.getResponseCode());
            this.billingClient.consumeAsync(listener, consumeResultHandler);
            try {
                this.acknowledgeListener = result -> Log.d("consumeClient", "acknowledged: " + result.getResponseCode());
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams build2 = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    this.billingClient.acknowledgePurchase(build2, this.acknowledgeListener);
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        try {
            // Code 0 is OK. A null list with code 0 falls through both branches and does nothing.
            if (billingResult.getResponseCode() == 0 && list != null) {
                for (Purchase purchase : list) {
                    Log.d("consumeClient","purchases: " + purchase.getOriginalJson());

                    // Only the first product of each purchase is compared, by substring, and the
                    // article resource is tested first. A purchase matching neither resource is
                    // skipped.
                    if (purchase.getProducts().get(0).contains(context.getResources().getString(R.string.article_premium_iap))) {
                        handlePurchase(purchase, "articles");
                    } else if (purchase.getProducts().get(0).contains(context.getResources().getString(R.string.full_app_iap_consumable))) {
                        handlePurchase(purchase, "fullAppConsumable");
                    }
                }
            } else if (billingResult.getResponseCode() == 1) {
                try {
                    SharedPreferences preferences_in_App_Billing2 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("language", preferences_in_App_Billing2.getString("languageset", "en"));
                    bundle2.putString("app_id", context.getPackageName());
                    bundle2.putString("PremiumBuyFrom", preferences_in_App_Billing2.getString("PremiumBuyFrom", "onBoardingPageFirstOpen"));
                    FirebaseAnalytics.getInstance(context).logEvent("UserCanceledArticlePremium", bundle2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void connectBilling(String purchaseId, String type) {
        try {
            // A new client is built on every call and stored in billingClient, which
            // handlePurchase later uses to consume and acknowledge. Passing this as the listener
            // routes purchase updates to onPurchasesUpdated.
            this.billingClient = BillingClient.newBuilder(this.context).setListener(this).enablePendingPurchases().build();
            // startConnection is asynchronous, so the product query and purchase flow wait for
            // BillingConnectionListener, which is handed purchaseId and type.
            this.billingClient.startConnection(new BillingConnectionListener(this, purchaseId, type, 28, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
