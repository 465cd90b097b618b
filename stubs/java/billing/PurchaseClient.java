// Stand-in for the consume client SignInAdapter's purchase-history branch reads (nothing constructs that branch); only the member it reads.
package billing;

import android.content.Context;

public class PurchaseClient {
    public Context context;
}
