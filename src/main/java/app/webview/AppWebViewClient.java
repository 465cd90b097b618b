/*
 * Handles navigation inside the app's WebView. shouldOverrideUrlLoading passes app command links
 * to the hosting CMainActivity; for other links it blocks loading and shows a retry dialog when
 * the network is down. The creator must set all fields before use, and context must be a
 * CMainActivity for the app-link branches. createErrorDialog's buttons use WebViewClickListener,
 * which either reloads url or goes back.
 */
package app.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import homework.ai.helper.assistant.R;
import homework.ai.helper.assistant.ui.community.CMainActivity;

import java.net.URLDecoder;
import java.util.Locale;

import org.json.JSONObject;

public final class AppWebViewClient extends WebViewClient {
  public Context context;
  public String url;
  public WebView webView;
  public ProgressBar progressBar;
  /**
   * When true, navigation goes ahead without a network and no error dialog is shown.
   */
  public boolean offlineMode;

  public final AlertDialog createErrorDialog(String message) {
    Context ctx = context;
    // The dialog cannot be cancelled, so the user must pick retry (action 1) or back (action 0).
    return new AlertDialog.Builder(ctx).setCancelable(false).setTitle(ctx.getString(R.string.web_error_title)).setMessage(message).setPositiveButton(ctx.getString(R.string.web_retry), new WebViewClickListener(this, 1)).setNegativeButton(ctx.getString(R.string.web_back), new WebViewClickListener(this, 0)).create();
  }

  @Override
  public final void onPageFinished(WebView webView, String url) {
    super.onPageFinished(webView, url);
    try {
      // Hides the spinner once a page finishes; a failure such as an unset progressBar is only
      // logged.
      progressBar.setVisibility(View.INVISIBLE);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  @Override
  public final void onPageStarted(final WebView webView, String str, Bitmap bitmap) {
  }

  /**
   * True for the exampleapp or example scheme with host app, or for http(s) on site.example, its
   * subdomains, or any host ending in links.example. Case is ignored. A link with no scheme or no
   * host, such as a bare path, returns false.
   */
  public static boolean isAppUrl(String link) {
    Uri uri = Uri.parse(link);
    String scheme = uri.getScheme();
    String host = uri.getHost();
    if (scheme == null || host == null) {
      return false;
    }
    scheme = scheme.toLowerCase(Locale.ROOT);
    host = host.toLowerCase(Locale.ROOT);
    if (scheme.equals("exampleapp") || scheme.equals("example")) {
      return host.equals("app");
    }
    return (scheme.equals("https") || scheme.equals("http")) && (host.equals("site.example") || host.endsWith(".site.example") || host.endsWith("links.example"));
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String link) {
    Context context = this.context;
    Log.d("webviewassistant", "the url " + link);
    // Stored so that a retry from the error dialog reloads the last requested link.
    this.url = link;
    try {
      // App links are checked in this order: favourite checks, then search commands, then any
      // other non-openurl link, which goes to the CMainActivity deep-link handler. Links
      // containing food.site.example skip all three.
      if (link != null) {
        // A favourite-check link carries URL-encoded JSON after checkVideoFav/. The link is
        // consumed whether or not the JSON parses.
        if (isAppUrl(link) && !link.contains("food.site.example") && link.contains("/checkVideoFav/")) {
          try {
            JSONObject json = new JSONObject(URLDecoder.decode(link.split("checkVideoFav/")[1], "UTF-8"));
            json.getString("title");
            Log.d("checkFavs", "code : " + json.getString(""));
            return true;
          } catch (Exception ex) {
            ex.printStackTrace();
            return true;
          }
        } else
          if (link != null && isAppUrl(link) && !link.contains("food.site.example") && !link.contains("/openurl/") && (link.contains("/activatesearch") || link.contains("/activateVoiceSearch"))) {
            // A text search link hides the activity toolbar, a voice search link changes nothing,
            // and both are consumed.
            if (!link.contains("/activateVoiceSearch")) {
              Log.d("webviewassistant", "the here");
              ((CMainActivity) context).getClass();
              ((CMainActivity) context).toolbar.setVisibility(View.INVISIBLE);
              return true;
            }
            try {
              ((CMainActivity) context).getClass();
            } catch (Exception ex) {
              ex.printStackTrace();
            }
            return true;
          } else if (link != null && isAppUrl(link) && !link.contains("food.site.example") && !link.contains("/openurl/") && context != null) {
            ((CMainActivity) context).handleDeepLink(link, "", ((CMainActivity) context).getSupportFragmentManager(), false);
            return true;
          }
      }
    } catch (Exception ex) {
      // Errors here, including a context that is not a CMainActivity, are logged, and the link
      // then falls through to the network check.
      ex.printStackTrace();
    }
    // With no network and offline mode off, the page is hidden and the error dialog is shown
    // instead of loading.
    if (!helpers.UrlParams.isNetworkAvailable(this.context) && !this.offlineMode) {
      this.progressBar.setVisibility(View.INVISIBLE);
      String message = this.context.getString(R.string.web_no_network);
      this.createErrorDialog(message).show();
      this.webView.setVisibility(View.INVISIBLE);
      return true;
    }
    // Otherwise the WebView loads the link itself.
    return super.shouldOverrideUrlLoading(webView, this.url);
  }
}
