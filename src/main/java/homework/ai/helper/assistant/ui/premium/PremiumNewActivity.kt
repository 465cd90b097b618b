/*
 * Shows a paywall page in a WebView. onCreate records "dark" or "light" in the SolverViewModel
 * from the night-mode flag and opens shared preferences. It turns on WebView debugging only for
 * debuggable builds, then creates BaseValues and BillingManager. The page loads only after a
 * connectivity check passes; otherwise a non-cancelable retry dialog is shown. loadPremiumUrl
 * configures the WebView and picks a random URL from a JSON list stored under PREMIUM_URLS, or
 * falls back to a fixed address. It appends parameters from BaseValues, the theme and two
 * preference values, then logs and loads the result. Because mBaseValues and sharedPreferences are
 * lateinit, loadPremiumUrl must not run before onCreate assigns them.
 */
package homework.ai.helper.assistant.ui.premium

import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.NetworkDialogBinding
import databinding.PremiumBinding
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.language.RetryClickListener
import app.ui.listeners.DialogDismissListener
import app.ui.listeners.LoggingChromeClient
import logging.AppLog
import app.onboarding.BillingManager
import common.BaseValues
import app.premium.PremiumDialogAction
import app.premium.PremiumWebViewClient
import app.premium.ProviderFactory
import app.solver.SolverViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class PremiumNewActivity : Hilt_PremiumNewActivity() {

    private val viewModel: SolverViewModel by viewModels()
    var binding: PremiumBinding? = null
    lateinit var sharedPreferences: SharedPreferences
    lateinit var mBaseValues: BaseValues
    var webClientHelper: BillingManager? = null

    /**
     * Each of these lazies is built only on its first read.
     */
    val dialogLazy = lazy(PremiumDialogAction(this, 0))

    val remoteConfigSettingsLazy = lazy(ProviderFactory.sessionInstance)

    val firestoreLazy = lazy(ProviderFactory.configInstance)

    val remoteConfigLazy = lazy(ProviderFactory.fallbackInstance)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumBinding.inflate(layoutInflater, null, false)
        setContentView(binding?.root)
        // Any other night state, including undefined, gives "light".
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            viewModel.theme = "dark"
        } else {
            viewModel.theme = "light"
        }

        sharedPreferences = getSharedPreferences("homework.ai.helper.assistant", MODE_PRIVATE)
        // This flag is static, so it covers every WebView in the process and not just this one.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )


        mBaseValues = BaseValues(this, 3)
        this.webClientHelper = BillingManager(this, this)
        // A failed connectivity lookup is treated as being online
        var isConnected = true
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            isConnected = netInfo != null && netInfo.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isConnected) {
            val retryCallback = PremiumDialogAction(this, 1)
            val dialogBinding = NetworkDialogBinding.inflate(layoutInflater, null, false)
            val dialog = MaterialAlertDialogBuilder(this)
                .setView(dialogBinding.root)
                .setCancelable(false)
                .show()
            dialogBinding.retryButton.setOnClickListener(RetryClickListener(this, dialog, retryCallback, 1))
            // The cancel button gets a listener built around the shown dialog.
            val dismissListener = DialogDismissListener(dialog, 3)
            dialogBinding.cancelButton.setOnClickListener(dismissListener)
        } else {
            loadPremiumUrl()
        }
    }

    fun loadPremiumUrl() {
        // Returns without loading when the binding is absent.
        val webView = binding?.webView ?: return

        val settings = webView.settings

        // Allow JavaScript
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // Network loads must stay allowed, because every address built below is remote.
        settings.blockNetworkLoads = false
        // The page is loaded from the network instead of the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // DOM storage for localStorage
        settings.domStorageEnabled = true

        // WebView clients
        webView.webViewClient = PremiumWebViewClient(webView, this)
        webView.webChromeClient = LoggingChromeClient(4)


        // This key holds a JSON array of strings.
        val storedUrls = viewModel.prefs.sharedPreferences.getString("PREMIUM_URLS", null)

        // The fallback branch is taken when the key is missing and also when it holds an empty
        // string.
        if (!storedUrls.isNullOrEmpty()) {
            // Malformed JSON throws from decodeFromString, and an empty array makes random() throw
            // NoSuchElementException, and neither is caught here.
            val urlsList = Json.decodeFromString(ListSerializer(String.serializer()), storedUrls)
            val randomUrl = urlsList.random()

            val logger = AppLog.logger

            // For example, with theme "light", no prefsPlan and no "g" stored, the tail after
            // urlParams is "&light&prefs=&g=woman". The theme goes in as a bare token, not as
            // key=value.
            val urlParams = mBaseValues.getUrlParams(this)

            val mode = viewModel.theme

            val prefsPlan = sharedPreferences.getString("prefsPlan", "")

            val genderSetting = sharedPreferences.getString("g", "woman")

            logger.log("$randomUrl$urlParams&$mode&prefs=$prefsPlan&g=$genderSetting")

            // getUrlParams and the preferences are read again, so the loaded address matches the
            // logged one only if those sources return the same values both times.
            val urlParams2 = mBaseValues.getUrlParams(this)

            val mode2 = viewModel.theme

            val prefsPlan2 = sharedPreferences.getString("prefsPlan", "")

            val genderSetting2 = sharedPreferences.getString("g", "woman")

            webView.loadUrl(
                "$randomUrl$urlParams2&$mode2&prefs=$prefsPlan2&g=$genderSetting2"
            )

        } else {
            val logger = AppLog.logger

            val urlParams = mBaseValues.getUrlParams(this)

            val mode = viewModel.theme

            val prefsPlan = sharedPreferences.getString("prefsPlan", "")

            val genderSetting = sharedPreferences.getString("g", "woman")

            // The address is logged before loading in this branch too, with the fixed base in
            // place of a random URL.
            logger.log(
                "https://paywall.example${urlParams}&$mode&prefs=$prefsPlan&g=$genderSetting"
            )

            val urlParams2 = mBaseValues.getUrlParams(this)

            val mode2 = viewModel.theme

            val prefsPlan2 = sharedPreferences.getString("prefsPlan", "")

            val genderSetting2 = sharedPreferences.getString("g", "woman")

            webView.loadUrl(
                "https://paywall.example${urlParams2}&$mode2&prefs=$prefsPlan2&g=$genderSetting2"
            )
        }
    }

}
