/*
 * Hosts a WebView that loads a bundled HTML home page, passing login state, language and
 * answer-server URL in the query string. Around that page it opens Material dialogs for help,
 * how-to, sharing, usage limits and exit, most with listeners built from helper classes that take
 * this fragment. SolverViewModel is shared with the activity; HomeViewModel is local and holds the
 * prefs and the navigation type. Each resume re-applies the locale, refreshes remote config and
 * user data, prompts when no token is stored and writes the free-use counters. The view's teardown
 * tells the page to clear its storage before the binding is dropped.
 */
package homework.ai.helper.assistant.ui.home

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceManager
import homework.ai.helper.assistant.web.JsBridge
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import homework.ai.helper.assistant.databinding.ConfirmDialogBinding
import homework.ai.helper.assistant.databinding.DialogHelpBinding
import homework.ai.helper.assistant.databinding.DialogHowToBinding
import homework.ai.helper.assistant.databinding.FragmentHomeBinding
import homework.ai.helper.assistant.databinding.ShareDialogBinding
import homework.ai.helper.assistant.ui.main.MainActivity
import app.ui.listeners.NavigationWebViewClient
import app.ui.listeners.LoggingChromeClient
import app.ui.listeners.ShareWebViewClient
import app.solver.SolverViewModel
import app.auth.ui.SignInAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.ui.listeners.DialogDismissListener
import app.ui.listeners.ShareDialogClickListener
import com.google.firebase.firestore.FirebaseFirestore
import home.HomeDialogClickListener
import home.HomeFragmentArgs
import home.HomeFragmentCallback
import home.HomeLazyProvider
import home.HomeViewModel
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.databinding.ResultDialogBinding
import homework.ai.helper.assistant.web.AnswerServer

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, after the page is told to clear its storage.
     */
    var binding: FragmentHomeBinding? = null
    /**
     * Fragment-scoped; its state is filled from the navigation argument in onCreateView.
     */
    val settingsViewModel: HomeViewModel by viewModels()
    private val navArgs: HomeFragmentArgs by navArgs()
    val viewModel: SolverViewModel by activityViewModels()
    /**
     * Holds the Lazy itself, so FirebaseFirestore.getInstance runs only when its value is first
     * read.
     */
    val firestoreLazy = lazy { FirebaseFirestore.getInstance() }
    /**
     * The provider's result is cast, so anything other than SharedPreferences throws
     * ClassCastException on first access.
     */
    val prefs: SharedPreferences by lazy { HomeLazyProvider(this, 1)() as SharedPreferences }
    /**
     * One bottom sheet, reused by each resume that finds no token, and dismissed in onDestroy.
     */
    private val loadingDialog by lazy { BottomSheetDialog(requireContext()) }
    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * Built with default settings, with no custom fetch interval.
     */
    private val configSettings by lazy { FirebaseRemoteConfigSettings.Builder().build() }

    /**
     * The picked Uri, or null on cancel, is passed to SignInAdapter(this, 14).onActivityResult.
     */
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), SignInAdapter(this, 14)::onActivityResult)

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * A grant starts speech recognition at once, and a denial does nothing. The cast requires the
     * host activity to be MainActivity.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                (requireActivity() as MainActivity).startSpeechRecognition()
            }
        }

    /**
     * Runs the same reset sequence as CameraFragment.onDestroy on the shared view model, leaving
     * the camera flag true.
     */
    fun resetSolverState() {
        viewModel.resetTexts()
        viewModel.setCropResult(null)
        viewModel.setCapturedPhoto(null, null)
        viewModel.setShouldShowCamera(false)
        viewModel.setShouldShowCamera(true)
        viewModel.clearAlerts()
    }

    /**
     * With the permission already held, recognition starts here; otherwise the launcher asks, and
     * its callback starts recognition on a grant.
     */
    fun checkAudioPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            (activity as MainActivity).startSpeechRecognition()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    fun showHelpDialog() {
        val dialogBinding = DialogHelpBinding.inflate(layoutInflater, null, false)
        val materialAlert = MaterialAlertDialogBuilder(requireContext())
        materialAlert.setView(dialogBinding.root)
        materialAlert.setCancelable(true)
        val dialog = materialAlert.create()
        dialog.show()
        // Sized after show(), once the dialog window exists, to 90% of screen width, so 1080 px
        // gives 972, with height wrapping the content.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.button.setOnClickListener {
            dialog.dismiss()
            // Dismissed before the permission check, so a system permission prompt is not stacked
            // over this dialog.
            checkAudioPermission()
        }

        dialogBinding.imageCancell.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showHowToDialog() {
        val dialogBinding = DialogHowToBinding.inflate(layoutInflater, null, false)
        val materialAlert = MaterialAlertDialogBuilder(requireContext())
        materialAlert.setView(dialogBinding.root)
        materialAlert.setCancelable(true)
        val dialog = materialAlert.create()
        dialog.show()
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.imageCancell.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.button.setOnClickListener {
            dialog.dismiss()
            // The how-to button dismisses the dialog, then clears the shared solver state.
            resetSolverState()
        }
    }

    fun showShareDialog(type: String, text: String) {
        val shareBinding = ShareDialogBinding.inflate(layoutInflater, null, false)
        val materialAlert = MaterialAlertDialogBuilder(requireContext())
        materialAlert.setView(shareBinding.root)
        materialAlert.setCancelable(true)
        val dialog = materialAlert.show()
        // type and text reach the page only through ShareWebViewClient, which is given them along
        // with this fragment and the WebView.
        val webView = shareBinding.katexWebView
        with(webView.settings) {
            // The bridge added below can only be called from page script, so JavaScript has to
            // stay on.
            javaScriptEnabled = true
            domStorageEnabled = true  // Enable local storage
        }
        with(webView) {
            // Exposes the bridge to the page's JavaScript under the name AndroidBridge; its
            // callback shares the page's Base64 PDF.
            addJavascriptInterface(
                JsBridge(requireContext(), HomeFragmentCallback(this@HomeFragment, 4)),
                "AndroidBridge"
            )
            webViewClient = ShareWebViewClient(type, text, this@HomeFragment, this)
            loadUrl("file:///android_asset/homework-helper/homework_share.html")
        }
        shareBinding.button.setOnClickListener {
            dialog.dismiss()
        }
        // The listener gets both the binding and the dialog, so it can read the rendered view and
        // close the dialog.
        shareBinding.share.setOnClickListener(ShareDialogClickListener(shareBinding, dialog, 2))
    }

    /**
     * The free-use limit dialog: go premium, or close it.
     */
    fun showSubjectDialog() {
        val dialogBinding = ResultDialogBinding.inflate(layoutInflater)
        // show() both builds and displays the dialog, so the listeners are attached to buttons
        // that already exist.
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.positive.setOnClickListener(DialogDismissListener(dialog, 4))
        dialogBinding.negative.setOnClickListener(HomeDialogClickListener(this, dialog, 0))
    }

    /**
     * The positive button's listener is replaced after show(), so a click no longer dismisses by
     * default and goes only to HomeDialogClickListener. The negative button keeps the default
     * dismiss.
     */
    fun showHomeworkDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.home_exit_text)
            .setPositiveButton(R.string.home_exit, null)
            .setNegativeButton(R.string.home_close, null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(HomeDialogClickListener(this, dialog, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Remote WebView debugging is turned on only when the installed app is marked debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // Stored as a string and compared with "type" below to choose the page URL.
        settingsViewModel.state = navArgs.type.toString()
        binding?.webView?.apply {
            with(settings) {
                javaScriptEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                // File and content URLs may load, but file pages get no universal cross-origin
                // access; network loads stay allowed and nothing is served from cache.
                allowUniversalAccessFromFileURLs = false
                blockNetworkLoads = false
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
            }

            webViewClient = NavigationWebViewClient(this@HomeFragment, this, 1)
            webChromeClient = LoggingChromeClient()
            // The two URLs differ only by the bare type flag. For example, logged in with language
            // en gives "?isLoggedin=true&type&lang=en&server=…". A null language is written into
            // the URL as the text null.
            if (settingsViewModel.state == "type") {
                loadUrl(
                    "file:///android_asset/homework-helper/homework_home.html" +
                            "?isLoggedin=${settingsViewModel.prefs.isLoggedIn}&type&lang=${settingsViewModel.prefs.language}&server=${AnswerServer.url(context)}"
                )
            } else {
                loadUrl(
                    "file:///android_asset/homework-helper/homework_home.html" +
                            "?isLoggedin=${settingsViewModel.prefs.isLoggedIn}&lang=${settingsViewModel.prefs.language}&server=${AnswerServer.url(context)}"
                )
            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again by
        // the next onCreateView.
        viewModel.dataLiveData.observe(viewLifecycleOwner, Observer(HomeFragmentCallback(this, 1)))

        viewModel.cropLiveData.observe(viewLifecycleOwner) {
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is nulled, because afterwards the WebView can no longer be
        // reached to run clearStorage.
        binding?.webView?.loadUrl("javascript:clearStorage()")
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        loadingDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // A null or empty token shows the confirm sheet on every resume; its button only closes
        // the sheet.
        if (settingsViewModel.prefs.token.isNullOrEmpty()) {
            val confirmBinding = ConfirmDialogBinding.inflate(layoutInflater, null, false)
            loadingDialog.setContentView(confirmBinding.root)
            loadingDialog.show()
            confirmBinding.button.setOnClickListener {
                loadingDialog.dismiss()
            }
        }
        // User data is requested again on every resume, including a return from another activity.
        viewModel.fetchUserData()

        val locales = LocaleListCompat.forLanguageTags(settingsViewModel.prefs.language ?: "")
        AppCompatDelegate.setApplicationLocales(locales)

        // The settings are applied before fetchAndActivate. The empty completion listener is bound
        // to the activity, so it is dropped when that activity stops.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity()) { }

        // The free usage counters are set back to one on every resume
        with(settingsViewModel.prefs.sharedPreferences.edit()) {
            // Each counter is written through its own editor with apply(), which saves
            // asynchronously. The keys are all different, so the writes do not overwrite each
            // other.
            putInt("FREE_ASK_QUESTIONS", 1)
                .apply()
        }

        with(settingsViewModel.prefs.sharedPreferences.edit()) {
            putInt("FREE_TAP_SPEAK", 1)
                .apply()
        }

        with(settingsViewModel.prefs.sharedPreferences.edit()) {
            putInt("FREE_UPLOAD_IMAGE", 1)
                .apply()
        }

        with(settingsViewModel.prefs.sharedPreferences.edit()) {
            putInt("FREE_CAPTURE_IMAGE", 1)
                .apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back finishes the whole activity instead of popping the back stack. The callback is tied
        // to viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }
}
