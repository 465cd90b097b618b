// Stand-in for Compose ui's AndroidComposeView.ViewTreeOwners; only the member CallbackLambda reads.
package platform;

import androidx.lifecycle.LifecycleOwner;

public class ViewTreeOwners {
    public LifecycleOwner lifecycleOwner;
}
