/*
 * Hosts the app's main screen. onCreate wires the bottom navigation to the NavHost, updates stored
 * premium flags and launch counters, handles notification and link extras, and may start a premium
 * or one-time offer screen. Speech input leaves through startSpeechRecognition and comes back
 * through onActivityResult into the view model's dataLiveData. Billing starts in
 * initBillingClient, which connects and then reads SKU details. Purchase updates arrive in
 * onPurchasesUpdated, which acknowledges them. onResume refreshes remote config, resets daily
 * usage counts on a new date and applies the stored language, and handleDeepLink sends in-app link
 * paths to activities, web views or the browser.
 */
package homework.ai.helper.assistant.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.transition.TransitionManager
import billing.BillingConnectionListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.aravind.onetimepurchase.PremiumOneTime
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import common.BaseValues
import androidx.transition.AutoTransition
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.data.remote.response.PremiumIAPResponse
import homework.ai.helper.assistant.ui.community.CMainActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.onboarding.UrlPatterns
import listeners.AcknowledgeResponseListener
import app.solver.MainMenuBillingHandler
import app.webview.AppWebViewClient
import app.webview.WebViewFragment
import app.solver.MainStateObserver
import app.solver.NoOpNavigationListener
import home.FirestoreProvider
import app.solver.SolverViewModel
import purchase.OneTimePurchaseCallbacks
import timber.log.Timber
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

@Suppress(
    "TooManyFunctions",
    "NestedBlockDepth",
    "CyclomaticComplexMethod",
    "CognitiveComplexMethod",
    "TooGenericExceptionCaught",
    "UnusedPrivateProperty",
    "UnusedPrivateMember",
)
/**
 * Hilt's generated Hilt_MainActivity base extends the named AppCompatActivity and injects
 * dependencies during onCreate, so injected members are usable after super.onCreate.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity :
    Hilt_MainActivity(),
    PurchasesUpdatedListener {

    // Billing -------------------------------------------------------------------
    private var acknowledgeListener: AcknowledgeResponseListener<Any?>? = null
    /**
     * Built on the first initBillingClient call and reused after that. Until then it is null, and
     * each `?.` call on it is skipped.
     */
    var billingClient: BillingClient? = null

    // view binding --------------------------------
    var binding: ActivityMainBinding? = null

    // view model ---------------------------
    val mainViewModel: SolverViewModel by viewModels()

    /**
     * Checked near the end of onCreate. When it is false, onCreate returns before the one-time
     * offer screen and the analytics event.
     */
    private var launchedFromOneTime = true

    // dialog --------------------------
    val loadingDialog: Dialog by lazy {
        // Lazy, so the Dialog is only built on first access, which must come after the activity
        // has a window.
        Dialog(this).apply {
            // Back presses and outside taps cannot close it, so whichever code shows it must also
            // dismiss it.
            setCancelable(false)
            // A transparent decor view means only the dialog's content is drawn, with no default
            // frame behind it.
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Assigned in onCreate. Any read before that throws UninitializedPropertyAccessException, and
     * the same holds for sharedPreferences and navController.
     */
    private lateinit var mBaseValues: BaseValues
    private lateinit var sharedPreferences: SharedPreferences

    lateinit var navController: NavController

    // app speak ---------------------------
    private val SPEECH_REQUEST_CODE = 10

    // remote config --------------------------
    private val remoteConfig by lazy { FirestoreProvider.defaultProvider() as FirebaseRemoteConfig }
    /**
     * Both casts run on first access. If the provider returns another type, the cast throws
     * ClassCastException inside onResume.
     */
    private val remoteConfigSettings by lazy { FirestoreProvider.settingsProvider() as FirebaseRemoteConfigSettings }

    /**
     * Receives the result of the startActivityForResult call in startSpeechRecognition, matched by
     * SPEECH_REQUEST_CODE.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only a successful result for the speech request code delivers text. A cancel, an error
        // or any other request code sets dataLiveData to an empty string, so observers always get
        // a value.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The recognizer returns its candidates best first, and only the top one is kept.
            // Missing extras give an empty string.
            val spokenText = result?.get(0) ?: ""
            mainViewModel.dataLiveData.value = spokenText
        } else {
            mainViewModel.dataLiveData.value = ""
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Maps the stored app language code to a full locale tag for the recognizer.
     */
    fun startSpeechRecognition() {
        val languageTags =
            mapOf(
                "en" to "en-US",
                "fr" to "fr-FR",
                "it" to "it-IT",
                "de" to "de-DE",
                "es" to "es-ES",
                "nl" to "nl-NL",
                "pt" to "pt-PT",
                "ro" to "ro-RO",
                "ru" to "ru-RU",
                "ar" to "ar-SA",
                "th" to "th-TH",
                "vi" to "vi-VN",
                "id" to "id-ID",
                "ja" to "ja-JP",
                "ko" to "ko-KR",
            )

        // For example, "ja" becomes "ja-JP". A code not in the map, or a null selection, falls
        // back to "en-US".
        val languageId = languageTags[mainViewModel.prefs.selectedLanguage()] ?: "en-US"

        val intent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageId)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languageId)
                // Asks the recognizer to return results only in languageId and not in the device
                // language.
                putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true)
            }
        // The reply arrives in onActivityResult, keyed by request code 10.
        startActivityForResult(intent, SPEECH_REQUEST_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.appBackGroundColor))
        binding = ActivityMainBinding.inflate(layoutInflater)
        // binding was assigned on the line above, so root is not null here.
        setContentView(binding?.root)
        WebViewFragment.showFromIntent(this)
        mBaseValues = BaseValues(this, 3)
        sharedPreferences =
            getSharedPreferences(
                "homework.ai.helper.assistant",
                MODE_PRIVATE,
            )

        // the consumable full-app purchase stays active for seven days
        if (BaseValues.isAvailable(this)) {
            try {
                var dateString =
                    sharedPreferences.getString(
                        "fullAppConsumablePurchaseDate",
                        "",
                    )
                // A missing key gives "" and skips the whole check, so the premium flags stay as
                // they were.
                if (dateString != "") {
                    dateString = dateString.orEmpty()
                    val format =
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault(),
                        )
                    // A string that does not match the pattern throws ParseException. The catch
                    // below logs it, and both flags keep their old values.
                    val date: Date? = format.parse(dateString)
                    // A null parse result counts as time zero. Elapsed time is then very large, so
                    // days is at least 7 and premium is turned off.
                    val millis2 = date?.time ?: 0L
                    val millis =
                        System.currentTimeMillis() - millis2
                    // Integer division counts whole days only. A purchase 3 days and 5 hours ago
                    // gives 277,200,000 ms / 86,400,000 = 3, so premium stays on.
                    val days = millis / (24 * 60 * 60 * 1000)
                    val minutes = millis / (60 * 1000)

                    // Exactly 7 whole days turns premium off. A stored date in the future gives a
                    // negative count, which is below 7, so premium stays on.
                    if (days < 7) {
                        // apply writes to disk in the background but updates the in-memory values
                        // at once. The premium checks later in onCreate therefore already see
                        // these flags.
                        sharedPreferences
                            .edit()
                            .putBoolean(
                                "ConsumablePremiumFullApp",
                                true,
                            ).apply()
                        sharedPreferences
                            .edit()
                            .putBoolean(
                                "premiumapp",
                                true,
                            ).apply()
                    } else {
                        sharedPreferences
                            .edit()
                            .putBoolean(
                                "ConsumablePremiumFullApp",
                                false,
                            ).apply()
                        sharedPreferences
                            .edit()
                            .putBoolean(
                                "premiumapp",
                                false,
                            ).apply()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The layout must host a NavHostFragment with the navHost id. Any other fragment there
        // makes this cast throw.
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                binding!!.navHost.id,
            ) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(
            NoOpNavigationListener,
        )
        // bottomNav is nullable in the binding, so a layout without it skips all bottom navigation
        // setup.
        binding?.let { binding ->
            binding.bottomNav?.let { bottomView ->
                bottomView.itemIconTintList = null
                // navigation connection
                NavigationUI.setupWithNavController(
                    bottomView,
                    navController,
                )
                // bottom reselect listener
                bottomView.setOnItemReselectedListener(MainMenuBillingHandler(this))

                // bottom selection listener
                bottomView.setOnItemSelectedListener(MainMenuBillingHandler(this))
            }
        }
        if (intent != null) {
            val message =
                intent
                    .getExtras()
                    ?.getString("message")
            if (!message.isNullOrEmpty()) {
                // handling the notifications
                navController.navigate(
                    R.id.marketPlace,
                    null,
                    null,
                )
            }
            // an app link, opened from outside or handed on by onboarding
            (intent.getStringExtra("link") ?: intent.dataString)?.let { handleDeepLink(it, this) }
        }
        // asLiveData collects the flow only while this activity is at least started, and observe
        // stops delivery once it is destroyed.
        mainViewModel.events
            .asSharedFlow()
            .asLiveData()
            .observe(this, Observer(MainStateObserver(this, 0)))
        mainViewModel.cameraLiveData.observe(this, Observer(MainStateObserver(this, 1)))
        mainViewModel.alertLiveData.observe(this, Observer(MainStateObserver(this, 2)))

        // Runs in the view model's scope, so the fetch continues across configuration changes and
        // stops only when the view model is cleared.
        mainViewModel.viewModelScope.launch {
            mainViewModel.fetchPremiumIds()
        }

        // Goes up by one on every onCreate, including recreation after a configuration change, and
        // so does total_appload below.
        val launchCount = mainViewModel.prefs.preferences.getInt("APP_LAUNCH_COUNT", 0) + 1
        mainViewModel.prefs.preferences.edit { putInt("APP_LAUNCH_COUNT", launchCount) }
        val appLoadCount = sharedPreferences.getInt("total_appload", 0) + 1
        sharedPreferences.edit().putInt("total_appload", appLoadCount).apply()
        // page url fetch
        mainViewModel.splashUrl = mainViewModel.splashUrl + mBaseValues.getUrlParams(this) + "&apppage=home"

        // FIRST_TIME_LAUNCH is cleared, and "&pass=1" added to splashUrl, only when none of the
        // four premium flags is set. For a premium user the flag stays true, and this block runs
        // again on each launch.
        if (mainViewModel.prefs.preferences.getBoolean("FIRST_TIME_LAUNCH", true)) {
            if (!sharedPreferences.getBoolean("purchased", false)) {
                if (!sharedPreferences.getBoolean("monthlySubscribed", false)) {
                    if (!sharedPreferences.getBoolean("sixMonthSubscribed", false)) {
                        if (!sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)) {
                            mainViewModel.prefs.preferences.edit {
                                putBoolean("FIRST_TIME_LAUNCH", false)
                            }
                            mainViewModel.run {
                                splashUrl = splashUrl + "&pass=1"
                            }
                        }
                    }
                }
            }

            getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("appOpenedtime", DEFAULT_VALUE).let {
                Timber.d("Sjdja $it")
            }

            // While FIRST_TIME_LAUNCH is still true, a positive appOpenedtime is reset to
            // DEFAULT_VALUE. This restarts the one-time offer count used further down.
            if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("appOpenedtime", DEFAULT_VALUE) > 0) {
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putInt("appOpenedtime", DEFAULT_VALUE).apply()
            }
        }

        // Subscribes the device to a messaging topic named after the package. The subscription
        // result goes to the listener and does not block onCreate.
        FirebaseMessaging
            .getInstance()
            .subscribeToTopic(packageName)
            .addOnCompleteListener(
                AcknowledgeResponseListener(22),
            )

        // Admob SDK initialization
        MobileAds.initialize(this)

        // Only non-premium users on a reopen are considered. A SPLASH_DIALOG_COUNT of 0 or 4 opens
        // PremiumNewActivity, 1 or 3 loads the splash offer, and exactly 2 shows neither. The
        // count itself is not changed here.
        if (!sharedPreferences.getBoolean("purchased", false)) {
            if (!sharedPreferences.getBoolean("monthlySubscribed", false)) {
                if (!sharedPreferences.getBoolean("sixMonthSubscribed", false)) {
                    if (!sharedPreferences.getBoolean("ConsumablePremiumFullApp", false)) {
                        if (mainViewModel.prefs.preferences.getBoolean("APP_REOPEN", false)) {
                            if (mainViewModel.prefs.preferences.getInt("SPLASH_DIALOG_COUNT", 0) == 2) {
                            } else if (mainViewModel.prefs.preferences.getInt("SPLASH_DIALOG_COUNT", 0) % 2 == 0) {
                                val premiumIntent =
                                    Intent(
                                        this,
                                        PremiumNewActivity::class.java,
                                    )
                                startActivity(premiumIntent)
                            } else {
                                // These are the initial values handed to loadSplashOffer.
                                var pageValue = ""
                                var pageUrl = ""
                                var promotionNTVisit = ""
                                var textVal = ""
                                var premiumIntroData = ""
                                var themeOptions = ""
                                var updateTypeData = "0"
                                var buttonValue = false
                                var premiumNtVisible = "false"

                                // lifecycleScope cancels the offer load if the activity is
                                // destroyed before it finishes.
                                lifecycleScope.launch {
                                    mainViewModel.loadSplashOffer(
                                        this@MainActivity,
                                        pageValue,
                                        premiumIntroData,
                                        themeOptions,
                                        updateTypeData,
                                        pageUrl,
                                        promotionNTVisit,
                                        textVal,
                                        premiumNtVisible,
                                        buttonValue,
                                    )
                                }
                            }
                            // Cleared after any of the three branches, so each set of APP_REOPEN
                            // gives at most one offer here.
                            mainViewModel.prefs.preferences.edit { putBoolean("APP_REOPEN", false) }
                        }
                    }
                }
            }
        }
        try {
            if (intent
                    .getBooleanExtra(
                        "fromOneTimeNotifiacation",
                        false,
                    )
            ) {
                launchedFromOneTime = true
            }
            if (intent.getBooleanExtra("fromOneTimeArticle", false)) {
                launchedFromOneTime = true
            }
            (getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("appOpenedtime", DEFAULT_VALUE) + 1)
                .also {
                    getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putInt("appOpenedtime", it).apply()
                }

            // This return leaves onCreate, so the analytics event at the end also does not run.
            // The offer needs availability, a set introductoryshow flag and no premiumapp flag.
            if (!launchedFromOneTime ||
                !BaseValues.isAvailable(this) ||
                !getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("introductoryshow", false) ||
                getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("premiumapp", false)
            ) {
                return
            }
            Timber.tag("calendartime").d(
                "morning data is ${getSharedPreferences(
                    getPackageName(),
                    MODE_PRIVATE,
                ).getInt(
                    "appOpenedtime",
                    DEFAULT_VALUE,
                )} the data : ${getString(R.string.yearlybasedformaybefragment)}",
            )
            val purchaseCallback = MainMenuBillingHandler(this)
            val closeCallback = MainMenuBillingHandler(this)
            try {
                // The count has already been increased. After a reset to 0, the offer is started
                // on the next three launches, at counts 1 to 3, and skipped from 4 on.
                if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt(
                        "appOpenedtime",
                        DEFAULT_VALUE,
                    ) >= 4
                ) {
                    return
                }
                val appPackage = packageName
                // The callbacks are stored on a shared object and not in the intent. They are
                // assigned before startActivity so they are set when the offer screen opens.
                OneTimePurchaseCallbacks.purchaseCallback = purchaseCallback
                OneTimePurchaseCallbacks.packageName = appPackage
                OneTimePurchaseCallbacks.closeCallback = closeCallback
                val premiumOneTimeWebViewActivityIntent =
                    Intent(
                        this@MainActivity,
                        PremiumOneTime::class.java,
                    )
                premiumOneTimeWebViewActivityIntent.putExtra(
                    "packageId",
                    "homework.ai.helper.assistant",
                )

                // Passes the notification or article origin flags on from this activity's intent
                // to the offer screen.
                if (getIntent().getBooleanExtra(
                        "fromOneTimeNotifiacation",
                        false,
                    )
                ) {
                    premiumOneTimeWebViewActivityIntent.putExtra("fromOneTimeNotifiacation", true)
                }
                if (getIntent().getBooleanExtra("fromOneTimeArticle", false)) {
                    premiumOneTimeWebViewActivityIntent.putExtra("fromOneTimeArticle", true)
                }
                startActivity(premiumOneTimeWebViewActivityIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Reached only after the one-time offer screen was started, because every other path has
        // already returned. The language defaults to "en" when languageset is missing.
        try {
            val bundle = Bundle()
            bundle.putString("language", getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("languageset", "en"))
            FirebaseAnalytics.getInstance(this).logEvent("oneTimeNotificationOpened", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view hierarchy. Later code must read binding as nullable, as the `?.` calls
        // elsewhere do.
        binding = null
        Timber.d("onDestroy Called MainActivity")
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        try {
            val adapter = Json
            // A missing value becomes "". Any decoding exception jumps to the catch below and
            // skips all purchase handling.
            var value = mainViewModel.prefs.preferences.getString("PREMIUM_IAP_FULL", null)
            if (value == null) {
                value = ""
            }
            val premiumIds =
                adapter
                    .decodeFromString(
                        PremiumIAPResponse.PremiumIds.Companion
                            .serializer(),
                        value,
                    )
            // Only an OK response with a purchase list is processed. Any other code, including a
            // user cancel, sets REMOVE_ADS_PURCHASE to false.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                purchases != null
            ) {
                for (purchase in purchases) {
                    queryPurchases()
                    acknowledgeListener = AcknowledgeResponseListener(20)
                    // Play Billing refunds in-app purchases that are not acknowledged within three
                    // days, so every new purchase is acknowledged here.
                    if (!purchase.isAcknowledged()) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(
                                    purchase.getPurchaseToken(),
                                ).build()
                        // If the client is null this call is skipped, and the purchase stays
                        // unacknowledged.
                        billingClient?.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            acknowledgeListener!!,
                        )
                    }
                }
            } else {
                mainViewModel.prefs.preferences.edit {
                    putBoolean("REMOVE_ADS_PURCHASE", false)
                }
            }
        } catch (e: Exception) {
            Timber.e("${e}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the fetch settings before each fetch. fetchAndActivate runs every time the
        // activity resumes.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(
                this,
                AcknowledgeResponseListener(21),
            )
        // These four values are written as 1 on every resume, whatever they held before.
        mainViewModel.prefs.preferences.edit { putInt("FREE_ASK_QUESTIONS", 1) }
        mainViewModel.prefs.preferences.edit { putInt("FREE_TAP_SPEAK", 1) }
        mainViewModel.prefs.preferences.edit { putInt("FREE_UPLOAD_IMAGE", 1) }
        mainViewModel.prefs.preferences.edit { putInt("FREE_CAPTURE_IMAGE", 1) }

        // daily counters are reset when the date changes
        val prefsCurrentDate = mainViewModel.prefs.preferences.getString("CURRENT_DATE", null)
        val currentDate = LocalDate.now().toString()
        // LocalDate.toString gives an ISO yyyy-MM-dd string, so any change of calendar day, or a
        // missing stored date, resets all four daily counts.
        if (prefsCurrentDate != currentDate) {
            mainViewModel.prefs.preferences.edit { putString("CURRENT_DATE", currentDate) }
            mainViewModel.prefs.setQuestionCount(0)
            mainViewModel.prefs.setSpeakCount(0)
            mainViewModel.prefs.setUploadCount(0)
            mainViewModel.prefs.setCaptureCount(0)
        }
        // A null selection becomes an empty tag. That gives an empty locale list, which makes
        // AppCompat follow the system locales.
        val languageTag = mainViewModel.prefs.selectedLanguage() ?: ""
        LocaleListCompat
            .forLanguageTags(languageTag)
            .also {
                AppCompatDelegate.setApplicationLocales(it)
            }
    }

    /**
     * Safe to call again: the client is built once, a connection starts only when the client is
     * not ready, and SKU details are read only when it is ready. On the first call the connection
     * is still pending, so the query does not run from this call.
     */
    fun initBillingClient() {
        if (billingClient == null) {
            billingClient =
                BillingClient
                    .newBuilder(applicationContext)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build()
        }

        if (billingClient != null && billingClient?.isReady == false) {
            billingClient?.startConnection(BillingConnectionListener(this, 23))
        }

        if (billingClient?.isReady == true) {
            querySkuDetails()
        }
    }

    fun querySkuDetails() {
        // No stored SKU means there is nothing to query, so the method returns before building
        // params.
        val sku = mainViewModel.prefs.preferences.getString("AD_REMOVAL_IAP_SKU", null) ?: return
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(BillingClient.ProductType.INAPP)
        // Only the first returned details entry is kept. Its price string, as formatted by Play,
        // is saved for display.
        billingClient?.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
            skuDetailsList?.firstOrNull()?.let { skuDetails ->
                mainViewModel.skuDetails = skuDetails
                mainViewModel.prefs.preferences.edit { putString("REMOVE_AD_PRICE", skuDetails.price) }
            }
        }
    }

    fun queryPurchases() {
        val queryPurchasesParams =
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
        // The owned in-app purchases are delivered to MainMenuBillingHandler, not to this
        // activity.
        billingClient?.queryPurchasesAsync(
            queryPurchasesParams.build(),
            MainMenuBillingHandler(this),
        )
    }

    /**
     * Links are matched with substring checks in a fixed order, and each matching branch returns.
     * Exceptions thrown by a branch end in the outer catch, and then nothing is opened.
     */
    fun handleDeepLink(
        url: String,
        context: Context,
    ) {
        val defaultTitle = ""
        lateinit var marketIntent: Intent
        try {
            val link =
                if (url.contains("exampleapp://app")) {
                    url.replace("exampleapp://app", "deeplink.example")
                } else {
                    url
                }
            // Takes everything after the first "catdisplayname=" and URL-decodes it. For example,
            // "...catdisplayname=Math%20Help" gives "Math Help". Any failure gives "".
            val title: String? =
                try {
                    if (link.contains("catdisplayname=")) {
                        URLDecoder.decode(
                            link
                                .split("catdisplayname=".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()[1],
                        )
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            // Links without the in-app host are passed straight to the browser.
            if (!link.contains("deeplink.example")) {
                openExternalUrl(link)
                return
            }
            if (link.contains("deeplink.example/referralurl/")) {
                val parts = UrlPatterns.referralUrlPattern.split(link)
                if (parts.size <= 1) {
                    // Nothing follows the matched prefix, so the throw sends control to the outer
                    // catch, which logs and returns without opening anything.
                    throw Exception()
                }
                val target = parts[1]
                val webViewIntent = Intent(context, MainActivity::class.java)
                webViewIntent.putExtra("fragment", "webview")
                val bundle = Bundle()
                bundle.putString("url", target)
                try {
                    bundle.putString("title", context.getString(R.string.referral_title))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A "#noparams" marker anywhere in the target sets params to false.
                bundle.putBoolean("params", !parts[1].contains("#noparams"))
                bundle.putBoolean("referal", true)
                bundle.putString("title", if (!title.isNullOrEmpty()) title else defaultTitle)
                webViewIntent.putExtra("args", bundle)
                context.startActivity(webViewIntent)
                return
            }
            if (link.contains("deeplink.example/share/")) {
                val parts = UrlPatterns.sharePattern.split(link)
                if (parts.size <= 1) {
                    throw Exception()
                }
                val segments =
                    parts[1]
                        .split("/".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // At least two path segments are needed. For "math/item/5", the category is "math"
                // and the rest passed on is "item/5". Fewer segments return without sharing.
                if (segments.size > 1) {
                    val category = segments[0]
                    CMainActivity.shareToNamedApp(context, category, parts[1].replace("$category/", ""))
                }
                return
            }
            if (link.contains("deeplink.example/buypremium") || link.contains("deeplink.example/premium")) {
                try {
                    // Starts from this activity rather than from the context argument, unlike the
                    // other branches.
                    val premiumIntent = Intent(this, OnBoardingMainActivity::class.java)
                    premiumIntent.putExtra("fromCardView", "fromCardView")
                    startActivity(premiumIntent)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            if (link.contains("deeplink.example/openurl/")) {
                val parts = UrlPatterns.openUrlPattern.split(link)
                if (parts.size <= 1) {
                    throw Exception()
                }
                // Only URLs that AppWebViewClient accepts as app URLs open in the in-app web view.
                // All others go to the browser.
                if (!AppWebViewClient.isAppUrl(parts[1])) {
                    openExternalUrl(parts[1])
                    return
                }
                val webViewIntent = Intent(context, OnBoardingMainActivity::class.java)
                webViewIntent.putExtra("fragment", "webview")
                val bundle = Bundle()
                bundle.putString("url", parts[1])
                bundle.putBoolean("params", !parts[1].contains("#noparams"))
                bundle.putString("title", if (!title.isNullOrEmpty()) title else defaultTitle)
                webViewIntent.putExtra("args", bundle)
                context.startActivity(webViewIntent)
                return
            }
            // Same handling as openurl/, but split with its own pattern.
            if (link.contains("deeplink.example/openurl2/")) {
                val parts = UrlPatterns.openUrl2Pattern.split(link)
                if (parts.size <= 1) {
                    throw Exception()
                }
                if (!AppWebViewClient.isAppUrl(parts[1])) {
                    openExternalUrl(parts[1])
                    return
                }
                val webViewIntent = Intent(context, OnBoardingMainActivity::class.java)
                webViewIntent.putExtra("fragment", "webview")
                val bundle = Bundle()
                bundle.putString("url", parts[1])
                bundle.putBoolean("params", !parts[1].contains("#noparams"))
                bundle.putString("title", if (!title.isNullOrEmpty()) title else defaultTitle)
                webViewIntent.putExtra("args", bundle)
                context.startActivity(webViewIntent)
                return
            }
            if (link.contains("deeplink.example/openurlexternally/")) {
                val parts = UrlPatterns.openUrlExternallyPattern.split(link)
                if (parts.size <= 1) {
                    throw Exception()
                }
                openExternalUrl(parts[1])
                return
            }
            // Any in-app link that is not a review link is checked for feedback and goback.
            // Anything else falls through to the browser as a whole.
            if (!link.contains("deeplink.example/review")) {
                if (link.contains("deeplink.example/feedback")) {
                    val feedbackIntent = Intent(context, OnBoardingMainActivity::class.java)
                    feedbackIntent.putExtra("fragment", "webview")
                    val bundle = Bundle()
                    bundle.putBoolean("feedback", true)
                    bundle.putString("url", "")
                    bundle.putString("title", "Feedback")
                    feedbackIntent.putExtra("args", bundle)
                    context.startActivity(feedbackIntent)
                    return
                }
                if (link.contains("deeplink.example/goback")) {
                    try {
                        (context as Activity).onBackPressed()
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
                openExternalUrl(link)
                return
            }
            // review: open the store page of the app
            try {
                // A review link builds a store intent for this app's package. It is started after
                // the outer try, once the toast is shown.
                val uri = Uri.parse("market://details?id=" + context.packageName)
                marketIntent = Intent(Intent.ACTION_VIEW, uri)
                Toast.makeText(context, context.getString(R.string.review_toast), Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Only the review path gets here, so marketIntent has been set. A device with no store
            // app throws, and the exception is ignored.
            context.startActivity(marketIntent)
        } catch (e: Exception) {
        }
    }

    fun openExternalUrl(url: String) {
        try {
            // URLs still in the custom scheme are not opened. Only rewritten or outside URLs reach
            // ACTION_VIEW.
            if (!url.contains("exampleapp://app")) {
                try {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url),
                        )
                    // NEW_TASK lets the viewer open in its own task, outside this activity's task.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    // A URL that no installed app can handle throws ActivityNotFoundException,
                    // which is logged here.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showContentWithTransition() {
        // Does nothing if bottomNav is missing or already visible, so repeated calls are harmless.
        if (binding?.bottomNav != null && binding?.bottomNav?.visibility != View.VISIBLE) {
            val transition = AutoTransition()
            transition.addTarget(binding!!.navHost)
            // The delayed transition animates the navHost's change in bounds when bottomNav
            // becomes visible inside mainContainer.
            TransitionManager.beginDelayedTransition(binding!!.mainContainer, transition)

            binding?.bottomNav?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Default and reset value for the appOpenedtime counter read throughout onCreate.
         */
        val DEFAULT_VALUE = 0
    }
}
