// Stand-in for the page holder TaskRunner's lifetime/six-month branches write to (nothing constructs those branches); only the member they read.
package app.onboarding;

import android.webkit.WebView;

public class PaywallPage {
    public WebView webView;
}
