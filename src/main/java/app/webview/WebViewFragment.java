/*
 * Shows a web page in a fragment. onCreateView builds the URL from the fragment arguments, reads
 * flags embedded in the URL, sets up the WebView with an AppWebViewClient, and either loads the
 * page or shows a retry dialog when offline. onResume, onPause and onDestroy keep the WebView and
 * the hosting CMainActivity's toolbar, title, app bar, action button and speech output in step
 * with the fragment's lifecycle. Most steps sit in their own try blocks, so a failing step is
 * logged and the next one still runs.
 */
package app.webview;

import app.ui.listeners.LoggingChromeClient;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import homework.ai.helper.assistant.R;
import homework.ai.helper.assistant.ui.community.CMainActivity;

public class WebViewFragment extends Fragment {
    /**
     * Set as the activity title in onResume; it comes from the title argument or a default string.
     */
    public String title;
    /**
     * The page address, after query parameters, appname and referral parameters are appended in
     * onCreateView.
     */
    public String url;
    /**
     * Kept between onCreateView calls so the view can be reused when saveInstance is true.
     */
    public View rootView;
    public WebView webView;
    /**
     * Supplies query strings. It is taken from the activity when the host is a CMainActivity, and
     * created here otherwise.
     */
    public helpers.UrlParams helper;
    public ProgressBar progressBar;

    /**
     * Set when the URL contains saveinstance=true. Later onCreateView calls then return the
     * existing view without reloading.
     */
    public boolean saveInstance = false;

    /**
     * Set by hidetoolbar=true in the URL; onResume then hides the activity toolbar instead of
     * showing it.
     */
    public boolean hideToolbar = false;

    /**
     * Comes from the video argument. When true, onResume leaves the toolbar and the channel header
     * alone.
     */
    public Boolean videoMode = false;
    /**
     * Comes from the tabbed argument. When offline, a tabbed page keeps the spinner visible and
     * shows no error dialog.
     */
    public Boolean tabbedMode = false;

    /**
     * Shows the page an app link hands an activity: its intent's "fragment" is "webview" and its
     * "args" bundle holds this fragment's arguments.
     */
    public static void showFromIntent(FragmentActivity activity) {
        // The new fragment replaces whatever fills the activity's content view. If the args extra
        // is missing, the fragment has no arguments; any other fragment value does nothing.
        if ("webview".equals(activity.getIntent().getStringExtra("fragment"))) {
            WebViewFragment frag = new WebViewFragment();
            frag.setArguments(activity.getIntent().getBundleExtra("args"));
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, frag).commit();
        }
    }

    /**
     * The dialog cannot be cancelled. Through FragmentClickListener, its retry button (action 1)
     * reloads url and its back button (action 0) goes back.
     */
    public final AlertDialog createErrorDialog(String message) {
        return new AlertDialog.Builder(this.getActivity())
                .setCancelable(false)
                .setTitle(this.getString(R.string.web_error_title))
                .setMessage(message)
                .setPositiveButton(this.getString(R.string.web_retry), new FragmentClickListener(this, 1))
                .setNegativeButton(this.getString(R.string.web_back), new FragmentClickListener(this, 0))
                .create();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is built on the first call, and on every later call unless saveInstance is
        // set. With saveInstance, the previous view and its loaded page are returned unchanged.
        if (this.rootView == null || !this.saveInstance) {
            this.rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
            try {
                // If the activity is not a CMainActivity or the lookup fails, a new UrlParams is
                // created from the activity.
                this.helper = this.getActivity() instanceof CMainActivity ? ((CMainActivity) this.getActivity()).adManager : new helpers.UrlParams(this.getActivity(), 3);
            } catch (Exception e0) {
                this.helper = new helpers.UrlParams(this.getActivity(), 3);
            }
            try {
                // Without arguments this throws and url stays null. Each later step that reads url
                // then fails and is logged on its own.
                this.url = this.getArguments().getString("url");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                this.getArguments().getBoolean("cookingmode");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // When params is true, the helper's query string is added: the continued form if
                // url already has a query, and the new form otherwise.
                if (this.getArguments().getBoolean("params")) {
                    if (this.url.contains("?")) {
                        this.url = this.url + this.helper.continuedQueryString(this.getActivity());
                    } else {
                        this.url = this.url + this.helper.newQueryString(this.getActivity());
                    }
                }
                // appname is added with the right separator: page?a=1 becomes
                // page?a=1&appname=YOUR_APP_NAME, and page becomes page?appname=YOUR_APP_NAME.
                this.url = this.url + (this.url.contains("?") ? "&" : "?") + "appname=YOUR_APP_NAME";
                try {
                    // For links containing fromVideoPlan, that value is replaced by the app name
                    // saved under currentAppName in prefs.xml, or by an empty name when none is
                    // saved.
                    if (this.url.contains("fromVideoPlan")) {
                        SharedPreferences pref = this.getActivity().getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
                        this.url = this.url.replace("appname=YOUR_APP_NAME", "appname=" + pref.getString("currentAppName", ""));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            this.webView = this.rootView.findViewById(R.id.web_view);
            this.progressBar = this.rootView.findViewById(R.id.pbar);
            try {
                if (this.url.contains("requestofflinecats=true")) {
                    CookieManager.getInstance();
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            try {
                // Turns on JavaScript, DOM storage, file access and content access. A failure in
                // the inner settings is ignored silently, while a failure with JavaScript or the
                // chrome client is logged.
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.setWebChromeClient(new LoggingChromeClient(1));
                try {
                    this.webView.getSettings().setDomStorageEnabled(true);
                    this.webView.getSettings().setAllowFileAccess(true);
                    this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    this.webView.getSettings().setAllowContentAccess(true);
                } catch (Exception e) {
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            try {
                if (this.getArguments().containsKey("title")) {
                    this.title = this.getArguments().getString("title");
                } else {
                    this.title = this.getString(R.string.web_default_title);
                }
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            try {
                if (this.getArguments().containsKey("video")) {
                    this.videoMode = this.getArguments().getBoolean("video");
                }
            } catch (Exception e7) {
                e7.printStackTrace();
            }
            try {
                if (this.getArguments().containsKey("tabbed")) {
                    this.tabbedMode = this.getArguments().getBoolean("tabbed");
                }
            } catch (Exception e8) {
                e8.printStackTrace();
            }
            try {
                // The URL flags are plain substring checks, so saveinstance=true anywhere in the
                // URL counts, even inside another parameter's value.
                if (this.url.contains("saveinstance=true")) {
                    this.saveInstance = true;
                }
            } catch (Exception e9) {
                e9.printStackTrace();
            }

            try {
                try {
                    if (this.url.contains("hidetoolbar=true")) {
                        this.hideToolbar = true;
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }

                try {
                    this.url.contains("backstack=true");
                } catch (Exception e11) {
                    e11.printStackTrace();
                }

                try {
                    this.url.contains("bannerad=true");
                } catch (Exception e12) {
                    e12.printStackTrace();
                }
                try {
                    this.url.contains("enableappcache=true");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    this.getArguments().getBoolean("feedback");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // When the referal argument is true, empty refKey and social parameters are
                    // appended, each preceded by an ampersand.
                    boolean val = this.getArguments().getBoolean("referal");
                    if (val) {
                        ((CMainActivity) this.getActivity()).getClass();
                    }
                    if (val) {
                        this.url = this.url + "&refKey=";
                        this.url = this.url + "&social=";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The client shares this fragment's activity, url, WebView and progress bar and
                // starts with offline mode off, so its retries and errors act on the same views.
                AppWebViewClient client = new AppWebViewClient();
                client.context = this.getActivity();
                client.url = this.url;
                client.webView = this.webView;
                client.progressBar = this.progressBar;
                client.offlineMode = false;
                this.webView.setWebViewClient(client);

                try {
                    // Replaces the chrome client set earlier and lets media play without a user
                    // gesture.
                    this.webView.setWebChromeClient(new LoggingChromeClient(2));
                    this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Offline, a tabbed page keeps the spinner and waits, while any other page hides
                // the spinner and shows the retry dialog. Online, the page is made visible and
                // loaded.
                if (!helpers.UrlParams.isNetworkAvailable(this.getActivity())) {
                    if (this.tabbedMode) {
                        this.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        this.progressBar.setVisibility(View.INVISIBLE);
                        String networkError = this.getString(R.string.web_no_network);
                        this.createErrorDialog(networkError).show();
                    }
                } else {
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.webView.setVisibility(View.VISIBLE);
                    this.webView.loadUrl(this.url);
                }
            } catch (Exception ex1) {
                // Any failure not caught inside the block calls the activity's back handling
                // before the error is logged.
                try {
                    this.getActivity().onBackPressed();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                ex1.printStackTrace();
            }
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        try {
            // The WebView is destroyed and the field set to null, so any later call through it
            // throws and is logged.
            this.webView.destroy();
            this.webView = null;
        } catch (Exception e0) {
            e0.printStackTrace();
        }
        try {
            CMainActivity activity = ((CMainActivity) this.getActivity());
            try {
                // Stops any speech from the activity's tts when the page goes away; a host that is
                // not a CMainActivity is only logged.
                if (activity.tts != null) {
                    activity.tts.stop();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            // Pauses the WebView together with the fragment; onResume resumes it.
            this.webView.onPause();
        } catch (Exception e0) {
            e0.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        try {
            this.webView.onResume();
        } catch (Exception e0) {
            e0.printStackTrace();
        }
        // Except in video mode, the toolbar is shown, or with hidetoolbar it is removed from the
        // layout with GONE.
        if (!this.videoMode) {
            try {
                if (!this.hideToolbar) {
                    ((CMainActivity) this.getActivity()).toolbar.setVisibility(View.VISIBLE);
                } else {
                    ((CMainActivity) this.getActivity()).toolbar.setVisibility(View.GONE);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            this.getActivity().setTitle(this.title);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Each time the page returns, the app bar is expanded without animation and the primary
        // action button is shown.
        try {
            ((CMainActivity) this.getActivity()).appBar.setExpanded(true, false);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            ((CMainActivity) this.getActivity()).fabPrimary.show();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // The channel header is hidden for non-video pages; video pages leave it as it was.
        if (!this.videoMode) {
            try {
                this.getActivity().findViewById(R.id.channel_header_container).setVisibility(View.GONE);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
        super.onResume();
    }

}
