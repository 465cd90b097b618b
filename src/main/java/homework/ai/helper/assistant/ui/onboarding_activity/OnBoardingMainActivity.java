/*
 * Runs the onboarding and upgrade screen. A WebView shows local asset pages or remote pages, and
 * billing lookups run alongside it. onCreate first applies the stored language, then builds the
 * onboarding, premium, change-preferences and plan URLs from the package name, night mode, stored
 * language and intent extras. It refreshes remote config and the premium product IDs, then sets up
 * the WebView and billing. Last, it calls routeFromIntent, which loads one page or forwards
 * returning users to MainActivity. Shared state lives in the package-named SharedPreferences, such
 * as purchase flags, "appOpened" and "languageset".
 */
package homework.ai.helper.assistant.ui.onboarding_activity;

import app.util.UrlParams;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.onboarding.BillingManager;
import app.onboarding.BillingSetupListener;
import app.onboarding.FinishActivityListener;
import app.onboarding.OnBoardingCallback;
import app.onboarding.OnboardingWebViewClient;
import app.onboarding.PageLoadRunnable;
import app.onboarding.PremiumIdResponseHandler;
import app.onboarding.PriceStoreCallback;
import app.onboarding.PurchaseManager;
import app.onboarding.ServerSettings;
import app.onboarding.SpinnerPopupPresenter;
import app.webview.WebViewFragment;

import app.iap.async.TaskRunner;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import homework.ai.helper.assistant.R;
import homework.ai.helper.assistant.ui.main.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.premium.PremiumIdFetcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Implements PurchasesUpdatedListener so startBillingConnection can register this activity as the
 * purchase listener on each BillingClient it builds.
 */
public class OnBoardingMainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Set to true by routeFromIntent when it loads a premium page directly. While it is true,
     * onBackPressed skips the finished-onboarding handling and only walks back through WebView
     * history.
     */
    public boolean premiumPageOpened=false;
    public WebView webView;
    public String onboardingUrl;
    public String premiumUrl;
    public String changePrefsUrl;
    public String planUrl;
    /**
     * Replaced with a new empty map on every onCreate, before the remote config and premium ID
     * work starts.
     */
    public HashMap premiumIds;
    /**
     * Starts empty and takes the intent's "link" extra when present. routeFromIntent passes it on
     * to MainActivity and to the OnboardingWebViewClient. Both uses check for null, because
     * getStringExtra can return null even when hasExtra is true.
     */
    public String deepLink="";
    public BillingManager billingManager;
    /**
     * Assigned only at the end of onCreate's premium-category branch or of routeFromIntent. Before
     * that, the pageLoadedFinished checks in onBackPressed, onPause and onResume see null.
     */
    public OnboardingWebViewClient webViewClient;
    public UrlParams urlParams;
    public SharedPreferences prefs;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it reaches STARTED, as the activity result API requires. The grant or
     * denial is handed to OnBoardingCallback with mode 0.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new OnBoardingCallback(this, 0));



    /**
     * Switches the process default locale and this context's resource configuration, but only when
     * the current first locale is English and differs from the target. Any failure is logged and
     * leaves the configuration unchanged.
     */
    public static void applyLocale(Context context, Locale locale) {
        try {
            // Get the new locale and update the resources and configuration
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale currentlocale = null;
            try {
                // If reading the locale list throws, currentlocale stays null, and the check below
                // returns without changing anything.
                currentlocale = configuration.getLocales().get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Worked cases: current en-US with target de passes all three tests and is switched.
            // Current fr with target de returns, because fr is not English. Current en with target
            // en returns, because the locales are equal.
            if (currentlocale == null || currentlocale.equals(locale) || !currentlocale.getLanguage().equals(new Locale("en").getLanguage())) {
                return; // only an English system locale is switched
            }
            // Setting the JVM default also affects later Locale.getDefault() users in this class,
            // such as the date seed format in onCreate and the speech recognizer language.
            Locale.setDefault(locale);
            Configuration config = new Configuration(configuration);
            config.setLocale(locale);
            // Updates the existing Resources in place, so strings loaded afterwards from this
            // context use the new locale.
            resources.updateConfiguration(config, resources.getDisplayMetrics());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the three main product prices, but only for users without the "purchased" flag.
     * Product IDs are read from prefs at call time, with hard-coded fallbacks. OnBoardingCallback
     * modes 2, 3 and 4 tell the lifetime, monthly and six-month results apart.
     */
    public final void fetchPrices() {
        if(!prefs.getBoolean("purchased",false)) {
            billingManager.fetchPrice(OnBoardingMainActivity.this,prefs.getString("lifeTime_premiumId","rstream_premium__iap_ios4"),"lifetime",new OnBoardingCallback(this, 2));
            billingManager.fetchPrice(OnBoardingMainActivity.this, prefs.getString("monthly_premiumId","monthly_premium_ios4"), "monthly", new OnBoardingCallback(this, 3));
            billingManager.fetchPrice(OnBoardingMainActivity.this, prefs.getString("six_month_premiumId","6month_premium_ios4"), "6month", new OnBoardingCallback(this, 4));
        }
    }

    /**
     * Re-runs the price lookup. fetchPrices reads the product IDs from prefs at each call, so it
     * uses whatever IDs are stored when this runs.
     */
    public final void onPremiumIdsLoaded() {
        fetchPrices();
    }

    /**
     * Any failure is logged and swallowed, including a null or non-PremiumIdFetcher
     * urlParams.premiumFetcher. The response goes to PremiumIdResponseHandler bound to this
     * activity.
     */
    public final void fetchPremiumIds(String val) {
        try {
            Log.d("premiumidVals","1 val is: "+val);
            ((PremiumIdFetcher) urlParams.premiumFetcher).fetch(this, val, new PremiumIdResponseHandler(this));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds a fresh BillingClient on every call, so routeFromIntent's three calls open three
     * separate connections. Each connection gets its own BillingSetupListener carrying the product
     * ID and type, and purchase updates from all of them arrive at onPurchasesUpdated.
     */
    public final void startBillingConnection(String premiumId,String premiumType) {
        try {
            // enablePendingPurchases must be called on the builder before build(), or the billing
            // library rejects the client.
            BillingClient billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();

            billingClient.startConnection(new BillingSetupListener(this, billingClient,premiumType,premiumId));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void connectPurchaseManager() {
        try {
            // The activity and context fields are set before connectBilling, which is then called
            // once for the "articles" product and once for the "fullAppConsumable" product, each
            // with its ID from prefs or a default.
            PurchaseManager manager=new PurchaseManager();
            manager.activity=this;
            manager.context=this;
            manager.connectBilling(prefs.getString("articles_premiumId","article_premium_iap_ios4"),"articles");
            manager.connectBilling(prefs.getString("fullAppConsumable_premiumId","unlockappfull_7_iap_ios4"),"fullAppConsumable");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when an active network reports connected. getActiveNetworkInfo gives null
     * when there is no default network. On an exception the method returns true, so
     * loadUrlOrShowDialog tries the load instead of showing the offline dialog.
     */
    public final boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }catch (Exception e){
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request code 2378 pairs this branch with startSpeechRecognition. Other request codes
            // go straight to super.
            if (requestCode == 2378 && data != null) {
                // Takes the top recognition result only. A missing extra or an empty list throws,
                // which the catch below logs.
                String voiceText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
                Log.d("speeachinput", "voiceText: " + voiceText);
                navigateWithText(voiceText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super runs after the speech handling, whether or not that handling threw.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        try {
            // This branch applies when the page has finished loading and is not a premium page
            // opened directly. Otherwise back moves through WebView history, and only when there
            // is none does the activity handle back normally.
            if (webViewClient != null && webViewClient.pageLoadedFinished && !premiumPageOpened) {

                // Marking "appOpened" makes a later routeFromIntent skip the onboarding page and
                // forward to MainActivity.
                prefs.edit().putBoolean("appOpened", true).apply();
                // English users get PageLoadRunnable mode 0, and every other stored language gets
                // mode 1. The task is posted to the WebView so it runs on its thread.
                if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en").equals("en")) {
                    try {
                        webView.post(new PageLoadRunnable(this, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    try {
                        webView.post(new PageLoadRunnable(this, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {
                if(webView!=null && webView.canGoBack()){
                    webView.goBack();
                }else {
                    super.onBackPressed();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // If anything above throws, the default back behaviour still runs, so the user is
            // never left unable to leave.
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The language is read straight from SharedPreferences because the prefs field is not
            // assigned until after setContentView.
            String languageset = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");

            Locale locale = new Locale(languageset);
            // Only a non-English stored language is applied, and applyLocale acts only when the
            // current locale is English. For example, stored "es" on an en-US device switches the
            // resources to Spanish before super.onCreate inflates anything.
            if (!languageset.equals("en")) {
                applyLocale(OnBoardingMainActivity.this, locale);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);

        try {
            // Window features must be requested before setContentView, otherwise the window
            // throws, so these calls precede the layout inflation below.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_on_boarding_main);
        WebViewFragment.showFromIntent(this);

        // From here on, prefs is the shared store that every other method in this class reads.
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        try {
            // The permission dialog is launched only on API 33 or later and only when
            // "NotifyPermissionAsked" is false. This class never writes that key, and both
            // branches just log the current state.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        !prefs.getBoolean("NotifyPermissionAsked", false)) {
                    this.notificationPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS);
                }
                Log.d("notifycheck", "no permission granted");
            } else {
                Log.d("notifycheck", "permission granted");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Captures a deep link so routeFromIntent can forward it to MainActivity or the web
            // client.
            if (getIntent().hasExtra("link")) {
                deepLink = getIntent().getStringExtra("link");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();

            bundle.putString(FirebaseAnalytics.Param.LANGUAGE, getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnBoardingMainActivity.this);
            mFirebaseAnalytics.logEvent("onboardingActivityCalled", bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mode 3 is passed to UrlParams. Its getQueryParams output is appended after "?" on every
        // local page URL built below.
        urlParams = new UrlParams(this, 3);
        // When the package name contains the checked substring, the pages get an extra appname
        // parameter, and a plan URL is built too. Otherwise planUrl is left unassigned in this
        // block.
        if (getPackageName().contains("keto")) {
            onboardingUrl = "file:///android_asset/onboarding/onboarding_2020.html?" + urlParams.getQueryParams(this);
            onboardingUrl += "&appname=keto.weightloss.diet.plan";
            premiumUrl = "file:///android_asset/onboarding/premium2020.html?" + urlParams.getQueryParams(this);
            premiumUrl += "&appname=keto.weightloss.diet.plan";

            changePrefsUrl = "file:///android_asset/onboarding/changePref.html?" + urlParams.getQueryParams(this);
            changePrefsUrl += "&appname=keto.weightloss.diet.plan";
            planUrl = "file:///android_asset/onboarding/weight.html?" + urlParams.getQueryParams(this);

            planUrl += "&appname=keto.weightloss.diet.plan";
            planUrl += "&pageType=plan";

            // The stored plan preferences are added only when non-empty. The "#plan" fragment goes
            // last so every parameter stays in the query part.
            if (!prefs.getString("prefsPlan", "").equals("")) {
                planUrl += "&prefs=";
                planUrl += prefs.getString("prefsPlan", "");
            }
            planUrl += "#plan";

        } else {
            onboardingUrl = "file:///android_asset/onboarding/onboardingmainnew.html?" + urlParams.getQueryParams(this);
            premiumUrl = "file:///android_asset/onboarding/premiummainnew.html?" + urlParams.getQueryParams(this);
            changePrefsUrl = "file:///android_asset/onboarding/changePref.html?" + urlParams.getQueryParams(this);
        }
        try {
            // Masking uiMode leaves only the night bits. UI_MODE_NIGHT_UNDEFINED matches neither
            // case and leaves the URLs untouched.
            int currentNightMode = getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;

            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // Night mode is not active, we're using the light theme

                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night mode is active, we're using dark theme
                    premiumUrl += "&android&dark";
                    onboardingUrl += "&android&dark";
                    changePrefsUrl += "&android&dark";
                    planUrl += "&android&dark";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // For English, every URL is rebuilt from scratch on weight.html. It is told apart by
            // pageType and fragment, so only the values built here reach routeFromIntent.
            if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en").equals("en")) {
                onboardingUrl = "file:///android_asset/onboarding/weight.html?" + urlParams.getQueryParams(this);
                premiumUrl = "file:///android_asset/onboarding/weight.html?" + urlParams.getQueryParams(this);

                changePrefsUrl = "file:///android_asset/onboarding/weight.html?" + urlParams.getQueryParams(this);

                planUrl = "file:///android_asset/onboarding/weight.html?" + urlParams.getQueryParams(this);
                onboardingUrl += "&pageType=onboarding";
                premiumUrl += "&pageType=premium";
                premiumUrl += "#slide6";
                changePrefsUrl += "&pageType=change";
                // Stored plan preferences go to both the change and plan pages, before each page's
                // fragment.
                if (!prefs.getString("prefsPlan", "").equals("")) {
                    changePrefsUrl += "&prefs=";
                    changePrefsUrl += prefs.getString("prefsPlan", "");
                }
                changePrefsUrl += "#change";
                planUrl += "&pageType=plan";
                if (!prefs.getString("prefsPlan", "").equals("")) {
                    planUrl += "&prefs=";
                    planUrl += prefs.getString("prefsPlan", "");
                }
                planUrl += "#plan";
            } else {

                // For other languages, an empty "6month_trial" value selects weight.html for
                // onboarding and premium. Any stored value selects the older pages instead.
                // changePrefsUrl and planUrl keep what was built earlier.
                if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("6month_trial", "").equals("")) {
                    onboardingUrl = "file:///android_asset/onboarding/weight.html?" + urlParams.getQueryParams(this);

                    onboardingUrl += "&pageType=onboarding";
                    premiumUrl = "file:///android_asset/onboarding/weight.html?" + urlParams.getQueryParams(this);
                    premiumUrl += "&pageType=premium";
                    premiumUrl += "#slide6";
                } else {

                    onboardingUrl = "file:///android_asset/onboarding/onboardingmainnew.html?" + urlParams.getQueryParams(this);
                    premiumUrl = "file:///android_asset/onboarding/premiummainnew.html?" + urlParams.getQueryParams(this);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean fromkeyboard = getIntent().getBooleanExtra("fromNotEnter", false);
        // Arriving with "fromNotEnter" set opens onboarding at its third slide. None of the
        // onboarding URLs built above already carries a fragment, so this becomes the only one.
        if (fromkeyboard) {
            onboardingUrl += "#slide3";
        }

        try {
            premiumIds = new HashMap();

            try {
                FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings.Builder configSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                // Cached remote values are reused for up to 3600 seconds before a new fetch
                // reaches the server.
                configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
                FirebaseRemoteConfigSettings configSettings = configSettingsBuilder.build();
                config.setConfigSettingsAsync(configSettings);
                // Registering with the activity ties the completion listener to this activity's
                // lifecycle. The result is handled by OnBoardingCallback mode 1.
                config.fetchAndActivate().addOnCompleteListener(OnBoardingMainActivity.this, new OnBoardingCallback(this, 1));


                // The premium IDs are refreshed at most once per calendar day. The seed holds the
                // last fetch date as a locale-formatted string, so a launch whose formatted date
                // differs from the seed fetches and overwrites it, while a second launch on the
                // same day matches and skips.
                boolean update = false;
                // While no premium ID JSON is cached, every launch fetches, whatever the seed
                // says.
                if (prefs.getString("premiumidJson", "").equals("")) {
                    update = true;
                    prefs.edit().putString("PremiumIdSeed", new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime())).apply();
                } else {
                    try {
                        Date date = Calendar.getInstance().getTime();
                        // The date format uses the default locale. A language switch changes the
                        // month text, which changes the string and can cause an extra fetch on the
                        // same day.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String curdate = dateFormat.format(date);
                        if (!prefs.getString("PremiumIdSeed", "").equals(curdate)) {
                            update = true;
                            prefs.edit().putString("PremiumIdSeed", curdate).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (update) {

                    fetchPremiumIds(ServerSettings.premiumIdsServer() + "/app/grid.php?page=isLang" + "&type=isLang" + "&versionCode=" +
                            UrlParams.versionCode + urlParams.getQueryParams(this) + "&account=" + "rstream");

                }

            } catch (Exception e) {
                Log.d("thepremiumval", "here error " + e.getMessage());

                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Returning here would skip all WebView and billing setup and leave webView and
            // billingManager null. Only a failure outside the inner try can get here.
            return;
        }


        try {

            // Must exist before routeFromIntent runs, because its closing price lookups call
            // fetchPrice on it.
            billingManager = new BillingManager(OnBoardingMainActivity.this, OnBoardingMainActivity.this);

            webView = findViewById(R.id.webview);

            System.out.println(webView);
            WebSettings webSettings = webView.getSettings();
            // Pages loaded here run with JavaScript and DOM storage (localStorage and
            // sessionStorage) enabled.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            // Connects the article and full-app consumable products on every launch, independent
            // of which page is routed to.
            connectPurchaseManager();

            // A Handler created in onCreate is bound to the main looper, so PageLoadRunnable mode
            // 2 runs on the UI thread about 3000 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new PageLoadRunnable(this, 2), 3000);

            boolean onboardingskip = false;
            try {
                onboardingskip = prefs.getBoolean("onboardingskip", false);

            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean frompremiumcategory = false;
            try {
                frompremiumcategory = getIntent().getBooleanExtra("frompremiumcategory", false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A premium-category launch loads the URL from the "premiumCategory" extra with the
            // query parameters appended. Any "&data=1" is stripped and a fixed versioncode is
            // appended. routeFromIntent is bypassed, so no redirect and no closing price lookup
            // happen.
            if (frompremiumcategory) {
                String urlopen = getIntent().getStringExtra("premiumCategory") + urlParams.getQueryParams(this);
                Log.d("itcamehere"," url = "+urlopen);
                urlopen = urlopen.replace("&data=1", "");
                urlopen += "&versioncode=" + "255";
                Log.d("itcamehere"," url = "+urlopen);
                loadUrlOrShowDialog(this,webView,urlopen);

                // This branch always passes an empty deep link, even when one was received.
                webViewClient = new OnboardingWebViewClient(this, this, prefs, "");
                webView.setWebViewClient(webViewClient);

            } else {
                routeFromIntent();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        try {
            if (webViewClient != null && webViewClient.pageLoadedFinished && !premiumPageOpened) {
                if (prefs.getBoolean("showDismissNotify", true)) {
                    if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                        prefs.getBoolean("notification", true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Receives purchase updates from every BillingClient built in startBillingConnection. It only
     * logs them, so purchase results are not handled here.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Log.e("billingclient", "purchase updated here");
    }
    @Override
    public final void onResume() {
        try {
            // Before webViewClient is assigned, this access throws and is caught, so the flag is
            // left as it was.
            if (webViewClient.pageLoadedFinished) {
                prefs.edit().putBoolean("showDismissNotify", true).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
    /**
     * Chooses between loading the URL and showing the offline dialog, using isNetworkAvailable.
     * Every page load in routeFromIntent and onCreate goes through here.
     */
    public final void loadUrlOrShowDialog(Context context,WebView view,String url){
        try {
            boolean internet = isNetworkAvailable(context);
            if (internet) {
                view.loadUrl(url);
            } else {
               // If createNetworkDialog returned null after a failure, show() throws, and the
               // catch below logs it.
               AlertDialog dialog= createNetworkDialog(context,view,url);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The dialog cannot be cancelled, so the user must choose retry or close. Retry hands the same
     * WebView and URL to SpinnerPopupPresenter. Close goes to FinishActivityListener. Returns null
     * if building fails.
     */
    public final AlertDialog createNetworkDialog(Context context, WebView view, String url) {
        AlertDialog alertDialog= null;
        try {
            alertDialog = new AlertDialog.Builder(context).setCancelable(false)
                    .setTitle(getString(R.string.no_network))
                    .setMessage(getString(R.string.switch_to_wifi))
                    .setPositiveButton(getString(R.string.retry), new SpinnerPopupPresenter(OnBoardingMainActivity.this,context,view,url,0))
                    .setNegativeButton(getString(R.string.close), new FinishActivityListener(context, 0))
                    .create();
        }catch (Exception e){
            e.printStackTrace();
        }
        return alertDialog;
    }

    public final void navigateWithText(String voiceText) {
        try {
            Log.d("speeachinput", "from navigate: " + voiceText);
            Log.e("webviewurl", voiceText);
            try {
                // Escapes single quotes so the text can sit inside a single-quoted JavaScript
                // string. For example, "it's" becomes "it\'s".
                voiceText = voiceText.replace("'", "\\'");
                // TaskRunner mode 24 is posted to the WebView, so it runs on the UI thread with
                // the escaped text.
                webView.post(new TaskRunner(24, this, voiceText,false));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startSpeechRecognition() {
        try {
            Intent intent
                    = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    Locale.getDefault());

            // The recognizer waits for 10000 ms of silence before treating the input as complete.
            intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 10000);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speaktoaddfood));

            try {
                // Start the voice recognition dialog
                startActivityForResult(intent, 2378);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.spch_not_supported), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void routeFromIntent() {
        // Stays true unless the assistant route clears it. It gates the price lookup that runs
        // after routing.
        boolean showOffers=true;
        Log.d("isanythingown","success"+prefs.getBoolean("purchased",false)+" "+
                prefs.getBoolean("monthlySubscribed",false)+" "+
                prefs.getBoolean("sixMonthSubscribed",false));
        Intent intent= getIntent();
        String fromCardview = null;
        fromCardview = getIntent().getStringExtra("fromCardView");
        Log.d("ewafewaf",fromCardview+"");
        // The "fromCardView" extra takes priority over "changePrefs". Whichever is found is
        // compared, after trim, against the tokens below, and the first match wins.
        if (fromCardview == null) {
            fromCardview = getIntent().getStringExtra("changePrefs");
        }
        // Loads the premium URL built in onCreate and marks the premium page as open, which
        // changes back handling.
        if (fromCardview != null && fromCardview.trim().equals("fromCardView")) {

            try {
                Log.d("ewafewaf",premiumUrl+"");
                loadUrlOrShowDialog(this,webView,premiumUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            premiumPageOpened = true;
            try {
                Bundle bundle = new Bundle();

                bundle.putString(FirebaseAnalytics.Param.LANGUAGE, getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnBoardingMainActivity.this);
                mFirebaseAnalytics.logEvent("onboardingPremiumPageDirectly", bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (fromCardview != null && fromCardview.trim().startsWith("http://links.example/openurl2/")) {

            try {
                // split removes every "/openurl2/" marker and only the second piece is loaded. For
                // example, "P/openurl2/A/openurl2/B" splits into [P, A, B] and loads "A".
                String[] urlparts = fromCardview.split("/openurl2/");
                if (urlparts != null && urlparts.length > 1) {
                    loadUrlOrShowDialog(this,webView,urlparts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fromCardview != null && fromCardview.trim().equals("fromRemyAssistant")) {
            // Clearing showOffers skips the price lookup at the end of this method.
            // premiumPageOpened stays false.
            showOffers=false;
            try {
                Bundle bundle = new Bundle();

                bundle.putString(FirebaseAnalytics.Param.LANGUAGE, getSharedPreferences(getPackageName(),
                        MODE_PRIVATE).getString("languageset", "en"));
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.logEvent("AssistantOpened", bundle);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // premiumUrl is replaced by the stored assistant URL, or the default, with the
                // assistant query parameters and bot name added.
                premiumUrl = prefs.getString("assistantUrl","https://assistant.example/today/bots/ketoOrNot/index2.html");
                premiumUrl+= urlParams.getAssistantQueryParams(this);
                premiumUrl+= "&botName=" + prefs.getString("botName","");
                // The assessment flag is added until "assistantOpened" is true. This class never
                // sets that key.
                if(!prefs.getBoolean("assistantOpened",false)){
                    premiumUrl+= "&assesment=1";
                }
                if (!prefs.getString("prefsPlan", "").equals("")) {
                    premiumUrl+= "&prefs=";
                    premiumUrl+= prefs.getString("prefsPlan", "");
                }
                Log.d("ewafewaf",premiumUrl+"");
                loadUrlOrShowDialog(this,webView,premiumUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (fromCardview != null && fromCardview.trim().equals("fromCardNotifyPremium")) {

            try {

                // Replaces premiumUrl with the notification premium page. As in the other premium
                // routes, premiumPageOpened is set after the load is requested.
                premiumUrl = "file:///android_asset/onboarding/premium_notification.html?" + urlParams.getQueryParams(this);
                Log.d("ewafewaf",premiumUrl+"");
                loadUrlOrShowDialog(this,webView,premiumUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            premiumPageOpened = true;

            try {
                Bundle bundle = new Bundle();

                bundle.putString(FirebaseAnalytics.Param.LANGUAGE, getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnBoardingMainActivity.this);
                mFirebaseAnalytics.logEvent("premium_notification_page_open", bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (fromCardview != null && fromCardview.trim().equals("fromCardPartner")) {

            try {

                // The partner premium page follows the same pattern, with its own analytics event.
                premiumUrl = "file:///android_asset/onboarding/premiumpartner.html?" + urlParams.getQueryParams(this);
                Log.d("ewafewaf",premiumUrl+"");
                loadUrlOrShowDialog(this,webView,premiumUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }
            premiumPageOpened = true;

            try {
                Bundle bundle = new Bundle();

                bundle.putString(FirebaseAnalytics.Param.LANGUAGE, getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnBoardingMainActivity.this);
                mFirebaseAnalytics.logEvent("premiumpartnerOpen", bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (fromCardview != null && fromCardview.trim().equals("fromCardLifetime")) {

            try {

                // Always uses premiummainnew.html, whatever URL onCreate chose for premium.
                premiumUrl = "file:///android_asset/onboarding/premiummainnew.html?" + urlParams.getQueryParams(this);;
                Log.d("ewafewaf",premiumUrl+"");
                loadUrlOrShowDialog(this,webView,premiumUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            premiumPageOpened = true;

            try {
                Bundle bundle = new Bundle();

                bundle.putString(FirebaseAnalytics.Param.LANGUAGE, getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnBoardingMainActivity.this);
                mFirebaseAnalytics.logEvent("onboardingPremiumPageDirectly", bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (fromCardview != null && fromCardview.trim().equals("changePrefs")) {

            try {
                // Loads the changePrefsUrl built in onCreate, and does not mark a premium page as
                // open.
                loadUrlOrShowDialog(this,webView,changePrefsUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Bundle bundle = new Bundle();

                bundle.putString(FirebaseAnalytics.Param.LANGUAGE, getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"));

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnBoardingMainActivity.this);
                mFirebaseAnalytics.logEvent("onboardingChangePrefPageDirectly", bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (fromCardview != null && fromCardview.trim().equals("myplan")) {

            try {
                // Loads planUrl as built in onCreate. planUrl is assigned there only for the
                // English language or for the package-name branch.
                loadUrlOrShowDialog(this,webView,planUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Bundle bundle = new Bundle();

                // This event takes its language from the default locale, which applyLocale may
                // have changed, not from the stored "languageset".
                bundle.putString(FirebaseAnalytics.Param.LANGUAGE, Locale.getDefault().getLanguage());

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(OnBoardingMainActivity.this);
                mFirebaseAnalytics.logEvent("OnboardingMyplan", bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (intent.getBooleanExtra("fromRecipe", false)) {
            try {
                String url = intent.getStringExtra("recipe_code");
                Log.d("planselected", "url is " + url);
                // The "recipe_code" extra is loaded as a full URL, and nothing is loaded when it
                // is null.
                if (url != null) {
                    loadUrlOrShowDialog(this,webView,url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (intent.getBooleanExtra("fromBabyLedRecipe", false)) {
            try {
                String code = intent.getStringExtra("recipe_code");
                String url = "file:///android_asset/onboarding/recipeDetail.html?" + urlParams.getQueryParams(this);
                // Example: code "42" with ItemPremium false gives the recipe page query followed
                // by "&code=42&nopremium&appname=...&datanew=1". ItemPremium defaults to true,
                // which omits datanew.
                url += "&code=" + code;
                url += "&nopremium";
                url += "&appname=baby.led.weaning.cookbook_ingredients";
                boolean ItemPremium = intent.getBooleanExtra("ItemPremium", true);
                if (!ItemPremium) {
                    url += "&datanew=1";
                }
                Log.d("planselected", "url is " + url);
                loadUrlOrShowDialog(this,webView,url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("appisopenedbbb", prefs.getBoolean("appOpened", false) + " running " + prefs.getBoolean("purchased", false));
            Log.d("appisopenedbbb", prefs.getBoolean("monthlySubscribed", false) + " running " +
                    prefs.getBoolean("sixMonthSubscribed", false));
            // Only users with neither "purchased" nor "appOpened" see onboarding. Subscription
            // flags are not checked here, so a subscriber who never opened the app still gets
            // onboarding.
            if (!(prefs.getBoolean("purchased", false)) &&
                    !(prefs.getBoolean("appOpened", false))) {
                Log.d("appisopened", prefs.getBoolean("appOpened", false) + " here");
                 loadUrlOrShowDialog(this,webView,onboardingUrl);

            } else {
                try {
                    // Returning users reconnect billing for all three product types before
                    // leaving, and fetchPrices then requests those same prices.
                    startBillingConnection(prefs.getString("lifeTime_premiumId", "rstream_premium__iap_ios4"), "lifetime");
                    startBillingConnection(prefs.getString("monthly_premiumId", "monthly_premium_ios4"), "monthly");
                    startBillingConnection(prefs.getString("six_month_premiumId", "6month_premium_ios4"), "6month");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                fetchPrices();
                try {
                    // "premiumapp" is true when any one of the three purchase flags is set. For
                    // example, purchased false and monthlySubscribed true gives true.
                    if (prefs.getBoolean("purchased", false) || prefs.getBoolean("monthlySubscribed", false) ||
                            prefs.getBoolean("sixMonthSubscribed", false)) {
                        prefs.edit().putBoolean("premiumapp", true).apply();
                    } else {
                        prefs.edit().putBoolean("premiumapp", false).apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("appisopenedbbb", "premiumapp : " + prefs.getBoolean("premiumapp", false));
                intent = new Intent(OnBoardingMainActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TOP brings up MainActivity as the task root, and removes any
                // activities above an existing instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    if (deepLink != null) {
                        if (!deepLink.isEmpty()) {
                            intent.putExtra("link", deepLink);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                // finish() does not end this method. The price lookup and WebView client setup
                // below still run after MainActivity is started.
                finish();
            }
            Log.d("itsheretogo", "hahayes third, ");
        }

        if (prefs.getBoolean("notification", true)) {
            Log.d("firebasemessagecome", "running");
        } else {
            Log.d("firebasemessagecome", "walking");
        }
        Log.d("newCheckPremiums", "normal success: " + prefs.getBoolean("purchased", false) + " " +
                prefs.getBoolean("monthlySubscribed", false) + " " +
                prefs.getBoolean("sixMonthSubscribed", false));
        // Runs whenever "purchased" is false and showOffers is true, including after a forward to
        // MainActivity. The intro six-month product is added, and PriceStoreCallback modes 2, 1
        // and 0 receive the intro, monthly and six-month prices. Lifetime goes to
        // OnBoardingCallback mode 2.
        if(!prefs.getBoolean("purchased", false) && showOffers) {

            billingManager.fetchPrice(OnBoardingMainActivity.this, prefs.getString("six_month_premiumId_intro", "6month_premium_introductory"), "sixmonthIntro", new PriceStoreCallback(this, 2));
            billingManager.fetchPrice(OnBoardingMainActivity.this, prefs.getString("lifeTime_premiumId", "rstream_premium__iap_ios4"), "lifetime", new OnBoardingCallback(this, 2));
            billingManager.fetchPrice(OnBoardingMainActivity.this, prefs.getString("monthly_premiumId", "monthly_premium_ios4"), "monthly", new PriceStoreCallback(this, 1));
            billingManager.fetchPrice(OnBoardingMainActivity.this, prefs.getString("six_month_premiumId", "6month_premium_ios4"), "6month", new PriceStoreCallback(this, 0));
        }
        // The web client is attached last, with the deep link or an empty string, which also makes
        // pageLoadedFinished readable by onBackPressed and onResume.
        if (deepLink != null) {
            webViewClient = new OnboardingWebViewClient(this, this, prefs, deepLink);
        } else {
            webViewClient = new OnboardingWebViewClient(this, this, prefs, "");
        }
        webView.setWebViewClient(webViewClient);
    }
}
