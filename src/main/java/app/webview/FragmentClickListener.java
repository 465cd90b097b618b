/*
 * Carries out the choice made in WebViewFragment's error dialog. Action 0 makes the activity go
 * back. Any other value retries: it loads the fragment's url again when the network is up, or
 * reopens the error dialog when it is not.
 */
package app.webview;

import android.content.DialogInterface;
import android.view.View;
import homework.ai.helper.assistant.R;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
  public final int action;
    public final WebViewFragment fragment;

    public FragmentClickListener(WebViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Although default is listed first, it matches every action other than 0, which is how the
        // retry button's action 1 arrives.
        switch (this.action) {
            default:
                WebViewFragment fragment = this.fragment;
                try {
                    if (!helpers.UrlParams.isNetworkAvailable(fragment.getActivity())) {
                        String errorMsg = fragment.getString(R.string.web_no_network);
                        fragment.createErrorDialog(errorMsg).show();
                    } else {
                        fragment.progressBar.setVisibility(View.VISIBLE);
                        fragment.webView.setVisibility(View.VISIBLE);
                        fragment.webView.loadUrl(fragment.url);
                    }
                } catch (Exception ex) {
                    // Exceptions during a retry are logged and nothing more is done.
                    ex.printStackTrace();
                }
                break;
            case 0:
                try {
                    this.fragment.getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
