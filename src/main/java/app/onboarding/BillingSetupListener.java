/*
 * Handles the result of connecting the billing client. Once setup reports response code 0 and the
 * client is ready, it asks for details of one product and hands the answer to a
 * ProductPriceListener. That listener holds a reference back to this object, whose product type
 * and id decide both the query and how the prices are stored. A lost connection does nothing.
 */
package app.onboarding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

import java.util.Collections;
import java.util.List;

public final class BillingSetupListener
implements BillingClientStateListener {
    public final String productId;
    public final BillingClient billingClient;
    public final OnBoardingMainActivity activity;
    public final String productType;

    public BillingSetupListener(OnBoardingMainActivity activity, BillingClient client, String type, String id) {
        this.activity = activity;
        this.billingClient = client;
        this.productType = type;
        this.productId = id;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        BillingSetupListener self = this;
        // Response code 0 is the billing library's OK; any other setup result silently drops the
        // request, so no prices are loaded.
        if (result.getResponseCode() == 0) {
            String priceBuffer = "";
            BillingClient client = self.billingClient;
            if (client.isReady()) {
                // A type of "lifetime" (surrounding spaces trimmed) is queried as a one-time
                // "inapp" product; every other type, null included, is queried as a subscription.
                List<QueryProductDetailsParams.Product> queryList = self.productType != null && self.productType.trim().equals("lifetime") ? Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId(self.productId).setProductType("inapp").build()) : Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId(self.productId).setProductType("subs").build());
                QueryProductDetailsParams qdp = QueryProductDetailsParams.newBuilder().setProductList(queryList).build();
                // The one-element array is shared with the price listener, which writes the
                // formatted price into its slot 0.
                client.queryProductDetailsAsync(qdp, new ProductPriceListener(self, new String[]{priceBuffer}));
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
