/*
 * Carries out the choice made in AppWebViewClient's error dialog. Action 0 calls back on the
 * client's context as an Activity. Any other value retries loading the client's url, or reopens
 * the dialog when there is no network and offline mode is off.
 */
package app.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import homework.ai.helper.assistant.R;

public final class WebViewClickListener implements DialogInterface.OnClickListener {
  public final int action;
  public final AppWebViewClient owner;

  public WebViewClickListener(AppWebViewClient client, int action) {
    this.action = action;
    this.owner = client;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // default handles every action except 0.
    switch (this.action) {
      default:
        AppWebViewClient client = this.owner;
        try {
          if (!helpers.UrlParams.isNetworkAvailable(client.context) && !client.offlineMode) {
            client.createErrorDialog(client.context.getString(R.string.web_no_network)).show();
          } else {
            client.progressBar.setVisibility(View.VISIBLE);
            client.webView.setVisibility(View.VISIBLE);
            // url holds the last link seen by shouldOverrideUrlLoading, or the one set when the
            // client was created.
            client.webView.loadUrl(client.url);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      case 0:
        try {
          ((Activity) this.owner.context).onBackPressed();
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
    }
  }
}
