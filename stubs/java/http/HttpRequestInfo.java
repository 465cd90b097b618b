// Stand-in for AndroidAsync's AsyncHttpRequest; only the members SignInAdapter reads.
package http;

import android.net.Uri;

public class HttpRequestInfo {
    public String proxyHost;
    public String method;
    public Uri uri;
}
