/*
 * Shows a solver result page from app assets in a WebView and passes data between it and the
 * activity-wide SolverViewModel. onCreateView sets up the WebView and seeds the shared view model
 * with the question type and a fresh random title. It then loads homework_result.html with the
 * login state, language and server URL as query parameters, and observes dataLiveData through a
 * ResultActionCallback. onResume and onDestroy post an empty string to dataLiveData. The companion
 * functions build dialogs for a given fragment, one of which uses its own WebView to render LaTeX
 * and calls back through a JavaScript bridge.
 */
package homework.ai.helper.assistant.ui.result

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.questions.BookmarkViewModel
import app.questions.FirestoreProvider
import app.questions.ResultActionCallback
import app.questions.ResultFragmentArgs
import app.questions.ResultWebViewClient
import app.solver.SolverViewModel
import app.tagged.TaggedDispatcher
import app.ui.listeners.ClickActionListener
import app.ui.listeners.DialogDismissListener
import app.ui.listeners.LoggingChromeClient
import app.ui.listeners.ShareDialogClickListener
import app.ui.listeners.ShareWebViewClient
import logging.AppLog
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import homework.ai.helper.assistant.web.AnswerServer
import homework.ai.helper.assistant.databinding.HomeworkSolverResultBinding
import homework.ai.helper.assistant.databinding.ResultDialogBinding
import homework.ai.helper.assistant.databinding.ShareDialogBinding
import homework.ai.helper.assistant.web.JsBridge
import java.util.UUID

/**
 * Shows a result page in a WebView from app assets.
 */
@AndroidEntryPoint(Fragment::class)
class ResultFragment : Hilt_ResultFragment() {
    val resultViewModel: BookmarkViewModel by viewModels()
    val sharedViewModel: SolverViewModel by activityViewModels()
    private val args: ResultFragmentArgs by navArgs()
    /**
     * The preferences are opened on first read, because requireActivity needs the fragment to be
     * attached.
     */
    val sharedPrefsLazy = lazy { requireActivity().getSharedPreferences("homework.ai.helper.assistant", Context.MODE_PRIVATE) }
    private val sharedPrefs: SharedPreferences by sharedPrefsLazy
    /**
     * Non-null only between onCreateView and onDestroyView; callers go through safe calls.
     */
    var binding: HomeworkSolverResultBinding? = null
    /**
     * Activity result launchers must be registered before the fragment is created, and property
     * initializers meet that requirement. This callback only logs what comes back.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { granted ->
        AppLog.logInfo("Permission granted: $granted")
    }

    val firestoreLazy = lazy { FirestoreProvider() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeworkSolverResultBinding.inflate(inflater, container, false)
        
       // Remote debugging of WebView contents is a process-wide switch, turned on here only when
       // the app is built debuggable.
       WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        sharedViewModel.altformText=args.questionType ?: ""
        // A new random title is set each time the view is created.
        sharedViewModel.titleText=UUID.randomUUID().toString()
        resultViewModel.query=args.fromFragment
        binding?.webview?.apply {
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            // Script in file pages cannot reach other origins or other files, while plain file
            // access stays on so the asset page can load.
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false

            settings.blockNetworkLoads = false
            // No caching, plus the cache clear below, so each load reads the current asset and
            // server content.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            clearCache(true)
            webViewClient = ResultWebViewClient(this@ResultFragment,this)
            webChromeClient = LoggingChromeClient(5)
            loadUrl("file:///android_asset/homework-helper/homework_result.html?isLoggedin=${resultViewModel.prefs.isLoggedIn()}&lang=${resultViewModel.prefs.getLanguage()}&server=${AnswerServer.url(context)}")
        }
        binding?.webview?.loadUrl("javascript:localStorage.clear()")
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        sharedViewModel.dataLiveData.observe(viewLifecycleOwner, Observer(ResultActionCallback(this, 0)))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // LiveData replays its last value to new observers, so the empty string stops a later
        // screen from acting on this result. postValue delivers it later on the main thread.
        sharedViewModel.dataLiveData.postValue("")
        AppLog.logInfo("onDestroy Called Result")
    }

    override fun onResume() {
        super.onResume()
        // Clears any pending data on every return to this screen before new results arrive.
        sharedViewModel.dataLiveData.postValue("")
        val localeList: LocaleListCompat =
            LocaleListCompat.forLanguageTags(resultViewModel.prefs.getLanguage() ?: "")
        AppCompatDelegate.setApplicationLocales(localeList)
    }

    val audioPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), TaggedDispatcher(this, 5)::onActivityResult)

    val thirdLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), TaggedDispatcher(this, 5)::onActivityResult)

    companion object{
        @JvmStatic
        fun getSharedPrefs(fragment: ResultFragment): SharedPreferences {
            return fragment.sharedPrefs
        }
        @JvmStatic
        fun showDialog(fragment: ResultFragment) {
            val binding = ResultDialogBinding.inflate(fragment.layoutInflater)
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setView(binding.root)
            builder.setCancelable(true)

            // show() creates and displays the dialog, and the returned instance is handed to the
            // button listeners so they can dismiss it.
            val alertDialog = builder.show()
            binding.apply {
                positive.setOnClickListener(DialogDismissListener(alertDialog, 4))
                negative.setOnClickListener(ClickActionListener(4, fragment, alertDialog))
            }
        }

        @JvmStatic
        fun showKatexDialog(fragment: ResultFragment, inlineLatex: String, displayLatex: String) {
            val binding = ShareDialogBinding.inflate(fragment.layoutInflater)
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setView(binding.root)
            builder.setCancelable(true)

            val dialog = builder.show()

            val webView = binding.katexWebView
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true

            val bridge = JsBridge(
                fragment.requireContext(), ResultActionCallback(fragment, 2)
            )
            // The page script reaches the bridge through the global name AndroidBridge.
            webView.addJavascriptInterface(bridge, "AndroidBridge")

            // Set before loadUrl so the client receives the load events for the share page. It is
            // also given both LaTeX strings.
            webView.webViewClient = ShareWebViewClient(inlineLatex, displayLatex, fragment, webView, 2)

            webView.loadUrl("file:///android_asset/homework-helper/homework_share.html")
            binding.share.setOnClickListener(ShareDialogClickListener(binding, dialog, 2))
        }
    }

}
