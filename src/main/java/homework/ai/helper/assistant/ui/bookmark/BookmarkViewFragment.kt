/*
 * Shows one saved bookmark in a WebView. The navigation arguments are copied into the view model,
 * and a bundled asset page is loaded with the saved language as a query parameter. A share dialog
 * opens in two cases: when the activity-scoped solver view model emits a Pair, or when the options
 * dialog's share button is pressed. That dialog loads a second page, injects the question and
 * markdown once the page is ready, and asks the page for a PNG on share. A JavaScript bridge
 * reports generated PDF file names in a toast.
 */
package homework.ai.helper.assistant.ui.bookmark

import app.ui.listeners.BookmarkViewModel
import app.ui.listeners.BookmarkViewFragmentArgs
import app.ui.listeners.NavigationWebViewClient
import app.solver.SolverViewModel
import app.bridge.WebAppInterface
import app.util.ComponentWebviewBinding
import app.util.OptionsDialogBinding
import app.util.ShareDialogBinding
import homework.ai.helper.assistant.R
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BookmarkViewFragment : Hilt_BookmarkViewFragment() {
    val viewModel: BookmarkViewModel by viewModels()
    private val sharedViewModel: SolverViewModel by activityViewModels()
    private val webArgs by navArgs<BookmarkViewFragmentArgs>()
    val firestoreLazy = lazy { FirebaseFirestore.getInstance() }
    /**
     * This is deferred because requireActivity() throws before the fragment is attached. It
     * resolves on the first access to value.
     */
    val prefs: Lazy<SharedPreferences> = lazy {
        requireActivity().getSharedPreferences("homework.ai.helper.assistant", Context.MODE_PRIVATE)
    }
    /**
     * The binding is set in onCreateView and cleared when the view is destroyed, so the fragment
     * holds no views after they are gone. Callers therefore use safe calls.
     */
    var binding: ComponentWebviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ComponentWebviewBinding.inflate(inflater, container, false)

        // Remote debugging of web contents is a process-wide switch. Here it is on only when the
        // application's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // These arguments are copied into the view model so that showOptionsDialog can later share
        // the same question and markdown.
        viewModel.uid = webArgs.uid
        viewModel.question = webArgs.question
        viewModel.markdown = webArgs.markdown

        binding?.webView?.let { webView ->
            val settings = webView.settings

            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.allowUniversalAccessFromFileURLs = false
            settings.blockNetworkLoads = false
            // No caching, together with the cache wipe below, makes the asset page reload fresh
            // each time the screen opens.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            webView.clearCache(true)

            webView.webViewClient = NavigationWebViewClient(this, webView, 0)
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // You can log JS errors/warnings here
                    Log.d(
                        "WebView", "JS Console: ${consoleMessage?.message()}"
                    )
                    // Returning true marks the message as handled, so the WebView skips its own
                    // default console logging.
                    return true
                }
            }

            // If no language is saved, the null is interpolated as text, giving lang=null in the
            // URL.
            webView.loadUrl("file:///android_asset/homework-helper/homework_result.html?lang=${viewModel.prefs.getLanguage()}")

        }

        // The observer is tied to the view lifecycle owner, so it is removed with the view.
        // LiveData hands its latest value to each new observer, so a Pair still held when the view
        // is recreated opens the share dialog again.
        sharedViewModel.dataLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair is Pair<*, *>) {
                val (question, markdown) = pair
                showShareDialog(question.toString(), markdown.toString())
            }
        }
        return binding?.containerView
    }

    /**
     * Each call builds a new dialog with its own WebView and JavaScript bridge, and nothing is
     * reused between shares.
     */
    fun showShareDialog(question: String, markdown: String) {
        val binding = ShareDialogBinding.inflate(layoutInflater, null, false)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.containerView)
        builder.setCancelable(true)

        // show() both creates and displays the dialog. The returned dialog is kept so the share
        // button can dismiss it.
        val dialog = builder.show()

        // Configure WebView
        binding.katexWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // The page sees this object as window.AndroidBridge. The callback ignores its first
        // argument and uses only the file name in the toast.
        binding.katexWebView.addJavascriptInterface(
            WebAppInterface(
                requireContext(),
                onPdfGenerated = { _, fileName ->
                    Toast.makeText(
                        requireContext(), getString(R.string.info_saved_at, fileName), Toast.LENGTH_LONG
                    ).show()
                }), "AndroidBridge"
        )
        // Load HTML from assets and inject the question text
        binding.katexWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Base64 of the UTF-8 bytes, decoded back to UTF-8 text in the page
                val encodedQuestion = Base64.encodeToString(question.toByteArray(), Base64.NO_WRAP)
                val encodedMarkdown = Base64.encodeToString(markdown.toByteArray(), Base64.NO_WRAP)

                // Base64 keeps quotes, backslashes and newlines in the text from ending the
                // JavaScript string literal early. For example, a question containing an
                // apostrophe would otherwise close the quoted atob argument. Once setInput exists,
                // renderMarkdown is called right after it without its own readiness check.
                val js = """
                    (function waitForLoad() {
                      if (typeof setInput === 'function') {
                        setInput(decodeURIComponent(escape(atob('${encodedQuestion}'))));
                        renderMarkdown(decodeURIComponent(escape(atob('${encodedMarkdown}'))));
                      } else {
                        setTimeout(waitForLoad, 50); // retry every 50ms until ready
                      }
                    })();
                """.trimIndent()
                // The callback is null because the injected function returns nothing.
                view?.evaluateJavascript(js, null)
            }
        }

        binding.katexWebView.loadUrl("file:///android_asset/homework-helper/homework_share.html")

        binding.shareButton.setOnClickListener {
            // The page returns a PNG data URL, or an empty string when window.shareHomework is
            // absent. With a null callback, that result is never read on the Kotlin side.
            binding.katexWebView.evaluateJavascript(
                "(function() { return window.shareHomework ? window.shareHomework.toDataURL('image/png') : ''; })();", null
            )
            // evaluateJavascript is asynchronous, so the dialog closes without waiting for the
            // script to finish.
            dialog.dismiss()
        }
    }

    fun showOptionsDialog() {
        val binding = OptionsDialogBinding.inflate(layoutInflater, null, false)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.containerView)
        builder.setCancelable(true)

        val dialog = builder.show()
        binding.buttonClose.setOnClickListener {
            dialog.dismiss()
        }
        // The question and markdown passed on come from the navigation arguments that onCreateView
        // copied into the view model.
        binding.buttonShare.setOnClickListener {
            // The options dialog closes before the share dialog opens, so only one of them is
            // visible at a time.
            dialog.dismiss()
            showShareDialog(viewModel.question, viewModel.markdown)
        }
    }

    /**
     * The launcher is registered while the fragment is being constructed, which the Activity
     * Result API requires before the fragment reaches STARTED.
     */
    val imagePickerLauncher = registerForActivityResult(PickVisualMedia()) { _ ->
    }

    val audioPermissionLauncher =
        registerForActivityResult(RequestPermission()) { _ ->
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed view hierarchy while the
        // fragment may stay alive on the back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object
}
