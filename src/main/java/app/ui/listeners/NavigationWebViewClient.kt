/*
 * Turns link navigations inside a WebView into native app actions, and pushes data into each page
 * once it finishes loading. The mode chosen at construction decides both things. Mode 0 treats the
 * host fragment as a BookmarkViewFragment, and every other mode treats it as a HomeFragment. The
 * action is read from the first path segment of the URL, and any JSON payload comes from the
 * segments after it. On the home screen, free use is gated by counters kept in prefs, and those
 * counters rise only when a result-generated link reports a request type. Three purchase flags in
 * SharedPreferences let subscribers skip every limit.
 */
package app.ui.listeners

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.google.firebase.firestore.FirebaseFirestore
import home.ActionHomeFragmentToLoginFragment
import home.HomeFragmentCallback
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.web.AnswerServer
import homework.ai.helper.assistant.data.models.AddBookmarkData
import homework.ai.helper.assistant.data.models.BookmarkViewData
import homework.ai.helper.assistant.data.models.TypeResponse
import homework.ai.helper.assistant.ui.bookmark.BookmarkViewFragment
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.ui.main.MainActivity
import logging.AppLog
import java.net.URLDecoder
import java.nio.charset.Charset
import org.json.JSONObject
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.navigation.fragment.findNavController

/**
 * WebViewClient shared by the bookmark view (mode 0) and the home screen (any other mode).
 */
class NavigationWebViewClient(val fragment: Fragment, val webView: WebView, val mode: Int):
    WebViewClient() {

    /**
     * Returning true tells the WebView the navigation was handled natively, so it does not load
     * the URL. Paths that fall through to super let the WebView load it as usual. Mode 0 must be
     * paired with a BookmarkViewFragment and any other mode with a HomeFragment, because each
     * handler casts the fragment to that type.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when(mode) {
            0 -> return bookmarkedResult(view, request)
            else -> return handleRequest(view, request)
        }
    }
    /**
     * Both branches call super first and then inject data with javascript: URLs. This only runs
     * once the page has finished loading, so the page's script functions already exist when they
     * are called.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        when(mode) {
            0 -> {
                super.onPageFinished(view, url)
                (fragment as BookmarkViewFragment).let { f ->
                    var isBase64 = false
                    // The stored markdown may be either Base64 or plain text. If it passes the
                    // check below, it is decoded to UTF-8. If the conversion throws, result keeps
                    // its initial empty value.
                    var result = ""

                    // Check if the string is valid Base64.
                    try {
                        // The value counts as Base64 only if decoding and re-encoding it gives a
                        // string that compares equal to the original after both are trimmed.
                        // Base64.decode throws IllegalArgumentException on bad input, which is
                        // caught below.
                        val cleaned = Base64.encodeToString(Base64.decode(f.viewModel.markdown, Base64.DEFAULT), Base64.DEFAULT)
                        isBase64 = cleaned.trim() == f.viewModel.markdown.trim()
                    } catch (_: IllegalArgumentException) {
                        isBase64 = false
                    }
                    // The markdown is decoded a second time here, because the bytes from the check
                    // above are not kept.
                    if (isBase64) {
                        val data = Base64.decode(f.viewModel.markdown, Base64.DEFAULT)
                        try {
                            result = data.toString(Charset.forName("UTF-8"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else {
                        // When the value is not Base64, it is passed through unchanged.
                        result = f.viewModel.markdown
                    }

                    // The view model's serializer builds a JSON object from uid, the decoded or
                    // raw markdown, and the question.
                    val json = f.viewModel.json.encodeToString(BookmarkViewData.serializer(), BookmarkViewData(
                        uid = f.viewModel.uid,
                        markdown = result,
                        question = f.viewModel.question))

                    // The JSON text goes into the call unquoted, so the page receives an object
                    // literal rather than a string. updateBookmark(true) is queued after the
                    // content is inserted. Both calls go through binding?.webView, so nothing is
                    // injected when the binding is null.
                    f.binding?.webView?.loadUrl("javascript:insertBookMarked(${json})")
                    f.binding?.webView?.loadUrl("javascript:updateBookmark(true)")
                }
            }
            else -> {
                super.onPageFinished(view, url)
                (fragment as HomeFragment).let {f->
                    if(f.settingsViewModel.prefs.userAge?.isNotEmpty() == true){
                        // Runs only when userAge is non-null and non-empty. JSONObject.quote wraps
                        // the value in double quotes and escapes it, so an age of 12 becomes the
                        // script argument "12". A stored quote character therefore cannot end the
                        // literal early.
                        webView.loadUrl("javascript:insertAge(${JSONObject.quote(f.settingsViewModel.prefs.userAge.toString())})")
                    }
                }
            }
        }
    }

    /**
     * Handles links on the bookmark view page. Each recognised action runs inside its own
     * try/catch, logs any exception through AppLog and returns true. Unrecognised actions drop
     * through to the default handling at the end.
     */
    private fun bookmarkedResult(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        println("Url loaded ${request?.url}")
        // For a path such as /share/{...}, the action is "share". When the request is null or the
        // path has no segments, the default WebViewClient decision is returned straight away.
        val action = request?.url?.pathSegments?.firstOrNull()
            ?: return super.shouldOverrideUrlLoading(view, request)
        (fragment as BookmarkViewFragment).let { fragment ->

            when (action) {
                "go-back", "go-home" -> {
                    try {
                        // go-back, go-home and go-type all pop this destination with navigateUp.
                        // None of them loads a page.
                        fragment.findNavController().navigateUp()
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "go-ask" -> {
                    // The ask page is loaded in place with only the lang query parameter. The
                    // home-mode ask link also adds a server parameter.
                    try {
                        (fragment.activity as MainActivity).showContentWithTransition()
                        // Loads the ask page in this same WebView, with the language taken from
                        // viewModel.prefs.getLanguage().
                        webView.loadUrl("file:///android_asset/homework-helper/homework_ask.html?lang=${fragment.viewModel.prefs.getLanguage()}")
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "go-type" -> {
                    try {
                        fragment.findNavController().navigateUp()
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "result-generated" -> {
                    try {
                        Uri.parse(request?.url.toString().replace("?", "%3F"))
                            .pathSegments
                            .drop(1)
                            .joinToString("/")
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "downloadable" -> {
                    return true
                }

                "remove-bookmark" -> {
                    // The Firestore chain is keyed by prefs.userId() and viewModel.uid. The joined
                    // payload is not passed to it.
                    try {
                        Uri.parse(request?.url.toString().replace("?", "%3F"))
                            .pathSegments
                            .drop(1)
                            .joinToString("/")
                            .also {
                                // A local delegated property: its value is obtained through
                                // fragment.firestoreLazy when it is read.
                                val firestore: FirebaseFirestore by fragment.firestoreLazy
                                // The delete is started without listeners, so a failed delete is
                                // not reported. updateBookmark(false) is sent to the page at once,
                                // without waiting for the write to finish.
                                firestore
                                    .collection("users")
                                    .document(fragment.viewModel.prefs.userId().toString())
                                    .collection("bookmarks").document(fragment.viewModel.uid)
                                    .delete()


                                fragment.binding?.webView?.loadUrl("javascript:updateBookmark(false)")
                            }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "share" -> {
                    try {
                        // substringAfter keeps everything after the first "share/". If that text
                        // is missing, it returns the whole URL, and JSON parsing then fails into
                        // the catch. The remainder is URL-decoded before parsing.
                        request?.url.toString().substringAfter("share/").also { it ->
                            val newurl = URLDecoder.decode(it, "UTF-8").replace(
                                oldValue = "\\",
                                newValue = "\\\\"
                            )
                            // Every backslash is doubled before parsing. For example, decoded text
                            // {"markdown":"\(x\)"} becomes {"markdown":"\\(x\\)"}, which org.json
                            // reads as the literal characters \(x\) instead of rejecting the
                            // unknown escape \(.
                            val json = JSONObject(newurl)
                            // getString throws when a key is missing, so a payload without uid
                            // fails the whole share, even though uid is not used afterwards.
                            val uid = json.getString("uid")
                            val markdown = json.getString("markdown")
                            if (markdown.isNotEmpty()) {
                                // The dialog receives the view model's question together with the
                                // markdown from the link.
                                fragment.showShareDialog(fragment.viewModel.question, markdown)
                            } else {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    webView.context.getString(R.string.bookmark_solution_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "add-bookmark" -> {
                    // Replacing "?" with %3F keeps any query text inside the path, so it ends up
                    // in the payload. An encoded backslash before "(" or ")" is doubled, so after
                    // decoding, \( becomes \\( and JSON parsing yields a literal \(. A bare "% "
                    // becomes %25%20, which decodes back to "% " instead of being read as a broken
                    // escape.
                    try {
                        // Escape characters that would otherwise break path segment parsing
                        val url = request?.url.toString()
                            .replace(oldValue = "?", newValue = "%3F")
                            .replace(oldValue = "%5C%28", newValue = "%5C%5C%28")
                            .replace(oldValue = "%5C%29", newValue = "%5C%5C%29")
                            .replace(oldValue = "% ", newValue = "%25%20")
                        // pathSegments are decoded and split on "/". Joining everything after the
                        // action with "/" puts back slashes that were inside the JSON. For
                        // example, /add-bookmark/{"question":"a/b"} gives the segments
                        // {"question":"a and b"}, which join back to {"question":"a/b"}.
                        val json = Uri.parse(url).pathSegments.drop(1).joinToString("/")
                        val jsonObject = JSONObject(json)
                        val question = jsonObject.getString("question")
                        val markdown = jsonObject.getString("markdown")
                        // The bookmark is written only when viewModel.uid is non-empty. Otherwise a
                        // toast is shown.
                        if (fragment.viewModel.uid.isNotEmpty()) {
                            // The timestamp is taken in milliseconds since the epoch when the link
                            // is handled, not when the write completes.
                            val currentTimeMillis = System.currentTimeMillis()
                            val bookmarkData = AddBookmarkData(
                                markdown = markdown,
                                question = question,
                                timestamp = currentTimeMillis
                            )
                            val firestore: FirebaseFirestore by fragment.firestoreLazy
                            // set replaces any existing document with this id under
                            // users/{userId}/bookmarks. The write is asynchronous, so the branch
                            // returns before it finishes. Exceptions thrown later inside the
                            // listeners are not caught by the surrounding try.
                            firestore
                                .collection("users")
                                .document(fragment.viewModel.prefs.userId().toString())
                                .collection("bookmarks").document(fragment.viewModel.uid)
                                .set(bookmarkData)
                                .addOnSuccessListener { it ->
                                    (fragment.requireActivity() as MainActivity).showContentWithTransition()
                                }
                                .addOnFailureListener { e ->
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        "Error adding bookmark: ${e.message}",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                webView.context.getString(R.string.bookmark_solution_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "upload-image" -> {
                    try {
                        // The SharedPreferences instance comes through the fragment's prefs
                        // delegate. Each purchase flag defaults to false when it is absent.
                        val sharedPreferencesValue: SharedPreferences by fragment.prefs
                        // Subscribers skip the free-usage limit
                        if (sharedPreferencesValue.getBoolean("purchased", false) ||
                            sharedPreferencesValue.getBoolean("monthlySubscribed", false) ||
                            sharedPreferencesValue.getBoolean("sixMonthSubscribed", false)) {
                        try {
                                fragment.imagePickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                            }  catch (e: Exception) {
                                AppLog.logError(e)
                            }
                        } else {
                            // FREE_UPLOAD_IMAGE defaults to 1. With that limit, counts of 0 and 1
                            // still open the picker, and a count of 2 shows the options dialog.
                            // The comparison is strict here, unlike the home-mode checks.
                            if (fragment.viewModel.prefs.getUploadImageCount() > fragment.viewModel.prefs.sharedPreferences.getInt("FREE_UPLOAD_IMAGE", 1)) {
                                fragment.showOptionsDialog()
                            } else {
                                try {
                                    fragment.imagePickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                                }  catch (e: Exception) {
                                    AppLog.logError(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }
                "scan-image" ->{
                    try {
                        val sharedPreferencesValue: SharedPreferences by fragment.prefs
                        // Uses the same three-flag subscriber test as upload-image. Both branches
                        // that pass the test navigate along the same action to the camera
                        // destination.
                        if (sharedPreferencesValue.getBoolean("purchased", false) ||
                            sharedPreferencesValue.getBoolean("monthlySubscribed", false) ||
                            sharedPreferencesValue.getBoolean("sixMonthSubscribed", false)) {
                            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_cameraFragment))
                        } else {
                            // FREE_CAPTURE_IMAGE defaults to 1 and is compared strictly. A capture
                            // count of 1 therefore still navigates, and a count of 2 shows the
                            // options dialog.
                            if (fragment.viewModel.prefs.getCaptureImageCount() > fragment.viewModel.prefs.sharedPreferences.getInt("FREE_CAPTURE_IMAGE", 1)) {
                                fragment.showOptionsDialog()
                            } else {
                                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_cameraFragment))
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }
                "start-rec" -> {
                    try {
                        // When RECORD_AUDIO is already granted, speech recognition starts in
                        // MainActivity. Otherwise the fragment's permission launcher asks for it.
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.RECORD_AUDIO
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            (fragment.activity as MainActivity).startSpeechRecognition()
                        } else {
                            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                                fragment.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                            } else {
                                fragment.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                "https://stories.example/" -> {
                    return true
                }

                "stop-rec" -> {
                    try {
                        // answerText is quoted as a JSON string literal before it is spliced into
                        // the script, so quotes and newlines inside it stay within the argument.
                        fragment.binding?.webView?.loadUrl("javascript:feedValue(${JSONObject.quote(fragment.viewModel.answerText)})")
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    return true
                }

                else -> {
                }
            }

        }
        // Reached only for actions that match no case above. The WebView then decides through the
        // default WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(view, request)
    }


    /**
     * Handles the home screen. Each gated action records a request type through
     * settingsViewModel.state before checking limits. The counters themselves only rise on
     * result-generated.
     */
    private fun handleRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        println("Url loaded home ${request?.url}")
        // A URL with no path segments first runs showContentWithTransition and then returns the
        // default decision straight from handleRequest. The run block's return leaves the whole
        // method.
        val action = request?.url?.pathSegments?.firstOrNull() ?: run {
            (fragment.activity as MainActivity).showContentWithTransition()
            return super.shouldOverrideUrlLoading(view, request)
        }
        
        (fragment as HomeFragment).let { fragment ->
            
            return when (action) {
                "go-ask" -> {
                    // resetTexts runs before the try, so an exception from it is not caught in
                    // this branch. Tapping ask records the type "asked", which result-generated
                    // later maps to the tap-speak counter.
                    fragment.viewModel.resetTexts()
                    try {
                        fragment.settingsViewModel.state = "asked"
                        // Subscribers skip the free-usage limit
                        if (fragment.prefs.getBoolean("purchased", false) ||
                            fragment.prefs.getBoolean("monthlySubscribed", false) ||
                            fragment.prefs.getBoolean("sixMonthSubscribed", false)) {
                            webView.loadUrl("file:///android_asset/homework-helper/homework_ask.html?lang=${fragment.settingsViewModel.prefs.getLanguage()}&server=${AnswerServer.url(webView.context)}")
                        } else {
                            // FREE_TAP_SPEAK defaults to 1 and is compared with >=. With that
                            // limit, a count of 0 loads the ask page, and after one "asked" result
                            // the count of 1 shows the subject dialog.
                            if (fragment.settingsViewModel.prefs.getTapSpeakCount() >= fragment.settingsViewModel.prefs.sharedPreferences.getInt("FREE_TAP_SPEAK", 1)) {
                                fragment.showSubjectDialog()
                            } else {
                                webView.loadUrl("file:///android_asset/homework-helper/homework_ask.html?lang=${fragment.settingsViewModel.prefs.getLanguage()}&server=${AnswerServer.url(webView.context)}")
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "typed-result" -> {
                    // Both the reset and the state change happen before the try. The state "typed"
                    // is not one of the named types, so result-generated counts it through the
                    // ask-question counter.
                    fragment.viewModel.resetTexts()
                    fragment.settingsViewModel.state = "typed"
                    try {
                        request?.url?.pathSegments?.drop(1)?.joinToString("/")
                        if (fragment.prefs.getBoolean("purchased", false) ||
                            fragment.prefs.getBoolean("monthlySubscribed", false) ||
                            fragment.prefs.getBoolean("sixMonthSubscribed", false)) {
                            // Moves the already-loaded page to its result view through a script
                            // call, rather than loading a new URL.
                            webView.loadUrl("javascript:navToResultPage()")
                        } else {
                            // Typed questions are counted by getAskQuestionCount(), which is bumped by the
                            // fallback branch of result-generated.
                            if (fragment.settingsViewModel.prefs.getAskQuestionCount() >= fragment.settingsViewModel.prefs.sharedPreferences.getInt("FREE_ASK_QUESTIONS", 1)) {
                                fragment.showSubjectDialog()
                            } else {
                                webView.loadUrl("javascript:navToResultPage()")
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "audio-ask" -> {
                    // Uses the same "asked" state and tap-speak limit as go-ask. When allowed, it
                    // calls the page's navToAsk function instead of loading the ask page file.
                    fragment.viewModel.resetTexts()
                    try {
                        fragment.settingsViewModel.state = "asked"
                        if (fragment.prefs.getBoolean("purchased", false) ||
                            fragment.prefs.getBoolean("monthlySubscribed", false) ||
                            fragment.prefs.getBoolean("sixMonthSubscribed", false)) {
                            webView.loadUrl("javascript:navToAsk()")
                        } else {
                            if (fragment.settingsViewModel.prefs.getTapSpeakCount() >= fragment.settingsViewModel.prefs.sharedPreferences.getInt("FREE_TAP_SPEAK", 1)) {
                                fragment.showSubjectDialog()
                            } else {
                                webView.loadUrl("javascript:navToAsk()")
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "go-type" -> {
                    fragment.viewModel.resetTexts()
                    try {
                        fragment.settingsViewModel.state = "typed"
                        if (fragment.prefs.getBoolean("purchased", false) ||
                            fragment.prefs.getBoolean("monthlySubscribed", false) ||
                            fragment.prefs.getBoolean("sixMonthSubscribed", false)) {
                            // Reloads the home page with login state, a bare type flag, language
                            // and server in the query. The same URL is built in the limit-allowed
                            // branch below.
                            webView.loadUrl("file:///android_asset/homework-helper/homework_home.html?isLoggedin=${fragment.settingsViewModel.prefs.isLoggedIn()}&type&lang=${fragment.settingsViewModel.prefs.getLanguage()}&server=${AnswerServer.url(webView.context)}")
                        } else {
                            if (fragment.settingsViewModel.prefs.getAskQuestionCount() >= fragment.settingsViewModel.prefs.sharedPreferences.getInt("FREE_ASK_QUESTIONS", 1)) {
                                fragment.showSubjectDialog()
                            } else {
                                webView.loadUrl("file:///android_asset/homework-helper/homework_home.html?isLoggedin=${fragment.settingsViewModel.prefs.isLoggedIn()}&type&lang=${fragment.settingsViewModel.prefs.getLanguage()}&server=${AnswerServer.url(webView.context)}")
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "scan-image" -> {
                    // Capture is allowed either for subscribers or while the capture count is
                    // below FREE_CAPTURE_IMAGE, which defaults to 1.
                    fragment. viewModel.resetTexts()
                    fragment.settingsViewModel.state = "capture"
                    try {
                        if (fragment.prefs.getBoolean("purchased", false) ||
                            fragment.prefs.getBoolean("monthlySubscribed", false) ||
                            fragment.prefs.getBoolean("sixMonthSubscribed", false)) {
                            // resetSolverState is called before each navigation to the camera, so
                            // the camera screen starts from a cleared solver state.
                            fragment.resetSolverState()
                            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_cameraFragment))
                        } else {
                            // Capture uses getCaptureImageCount(), the counter bumped by result-generated for
                            // type "capture".
                            if (fragment.settingsViewModel.prefs.getCaptureImageCount() >= fragment.settingsViewModel.prefs.sharedPreferences.getInt("FREE_CAPTURE_IMAGE", 1)) {
                                fragment.showSubjectDialog()
                            } else {
                                fragment.resetSolverState()
                                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_cameraFragment))
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "upload-image" -> {
                    fragment.viewModel.resetTexts()
                    // upload-image records the type "scan", which result-generated maps to
                    // getUploadImageCount(), the counter checked here.
                    fragment.settingsViewModel.state = "scan"
                    try {
                        if (fragment.prefs.getBoolean("purchased", false) ||
                            fragment.prefs.getBoolean("monthlySubscribed", false) ||
                            fragment.prefs.getBoolean("sixMonthSubscribed", false)) {
                            // Launches the fragment's file picker with an image MIME filter. This
                            // differs from the bookmark view, which uses the visual media picker.
                            fragment.filePickerLauncher.launch("image/*")
                        } else {
                            if (fragment.settingsViewModel.prefs.getUploadImageCount() >= fragment.settingsViewModel.prefs.sharedPreferences.getInt("FREE_UPLOAD_IMAGE", 1)) {
                                fragment.showSubjectDialog()
                            } else {
                                fragment.filePickerLauncher.launch("image/*")
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "add-bookmark" -> {
                    // Uses the same URL escaping and segment rejoining as the bookmark view. The
                    // payload here must also carry uid, and getString throws when it is missing.
                    try {
                        // Escape characters that would otherwise break path segment parsing
                        val url = request?.url.toString()
                            .replace("?", "%3F")
                            .replace("%5C%28", "%5C%5C%28")
                            .replace("%5C%29", "%5C%5C%29")
                            .replace("% ", "%25%20")
                    
                        // The rebuilt payload is trimmed before being parsed as JSON and logged.
                        Uri.parse(url).pathSegments.drop(1).joinToString("/").trim().also {
                            AppLog.e("dataUrl $it")
                            // Parse failures and missing keys end in the catch, which shows the
                            // generic bookmarking toast and logs the exception.
                            JSONObject(it).also { jsonObject ->
                                val uid = jsonObject.getString("uid")
                                val question = jsonObject.getString("question")
                                val markdown = jsonObject.getString("markdown")
                            
                                // An empty uid in the payload skips both saving and login, and
                                // only a toast is shown.
                                if (uid.isNotEmpty()) {
                                    // prefs.isLoggedIn() is the same value sent to the home page as
                                    // isLoggedin.
                                    if (fragment.settingsViewModel.prefs.isLoggedIn()) {
                                        // Only logged-in users write to Firestore. The document
                                        // goes to users/{userId}/bookmarks/{uid}, and set
                                        // overwrites any earlier bookmark stored under the same
                                        // uid.
                                        val bookmarkData = AddBookmarkData(
                                            markdown = markdown,
                                            question = question,
                                            timestamp = System.currentTimeMillis()
                                        )
                                        // The uid is stored in settingsViewModel.pageUrl before the
                                        // write. The document key used below is
                                        // settingsViewModel.pageUrl.
                                        fragment.settingsViewModel.pageUrl = uid
                                    
                                        val firestore: FirebaseFirestore by fragment.firestoreLazy
                                        firestore
                                            .collection("users")
                                            .document(fragment.settingsViewModel.prefs.userId().toString())
                                            .collection("bookmarks").document(fragment.settingsViewModel.pageUrl)
                                            .set(bookmarkData)
                                            .addOnSuccessListener {
                                                // On success, a HomeFragmentCallback built with this
                                                // fragment and 3 is invoked with null. On failure, a
                                                // short "Failed" toast is shown.
                                                HomeFragmentCallback(fragment, 3)(null)
                                            }
                                            .addOnFailureListener {
                                                Toast.makeText(fragment.requireContext(), "Failed", Toast.LENGTH_SHORT).show()
                                            }
                                    } else {
                                        // Keep the pending bookmark and ask the user to log in first
                                        fragment. viewModel.titleText = uid
                                        // The view-model fields hold the pending bookmark while
                                        // the login screen is open: uid in titleText, request type
                                        // in altformText, markdown in descriptionText and question
                                        // in subjectHint.
                                        fragment.viewModel.altformText = fragment.settingsViewModel.state
                                        fragment.viewModel.descriptionText = markdown
                                        fragment.viewModel.subjectHint = question
                                        // setLoggedIn(false) is called before navigating to login. The login
                                        // action receives settingsViewModel.state.
                                        fragment.settingsViewModel.prefs.setLoggedIn(false)
                                        fragment.findNavController().navigate(ActionHomeFragmentToLoginFragment(fragment.settingsViewModel.state))
                                    }
                                } else {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        "There seems to be an issue with bookmarking this solution.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Both malformed payloads and exceptions thrown synchronously by the save
                        // path end here. Listener failures do not, because they arrive later.
                        Toast.makeText(
                            fragment.requireContext(),
                            "There seems to be an issue with bookmarking this solution.",
                            Toast.LENGTH_SHORT
                        ).show()
                        AppLog.logError(e)
                    }
                    true
                }
                
                "share" -> {
                    try {
                        // Uses the same decoding and backslash doubling as the bookmark view's
                        // share. Here uid is used and passed to the dialog.
                        request?.url.toString().let { urlString ->
                            val newUrl = urlString.substringAfter("share/")
                            val decodedUrl = URLDecoder.decode(newUrl, "UTF-8")
                            val newString = decodedUrl.replace("\\", "\\\\")
                        
                            val json = JSONObject(newString)
                            val uid = json.getString("uid")
                            val markdown = json.getString("markdown")
                        
                            if (markdown.isNotEmpty()) {
                                // The argument order is markdown, then uid. The bookmark view
                                // passes question, then markdown.
                                fragment.showShareDialog(markdown, uid)
                            } else {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    "There seems to be an issue with sharing this solution.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "There seems to be an issue with sharing this solution.",
                            Toast.LENGTH_SHORT
                        ).show()
                        AppLog.logError(e)
                    }
                    true
                }
                
                "result-generated" -> {
                    // The payload is taken from decoded path segments without the escaping done
                    // for add-bookmark. The type is read from the link itself, not from
                    // settingsViewModel.state. Each counter is read from prefs and written back
                    // plus one. A payload that fails to decode changes no counter.
                    try {
                        // Example: with type "scan" and an upload count of 3, 4 is stored. Mapping:
                        // scan → upload count/FREE_UPLOAD_IMAGE, capture → capture count/FREE_CAPTURE_IMAGE,
                        // asked → tap-speak count/FREE_TAP_SPEAK. Any other type bumps the ask-question count, checked against
                        // FREE_ASK_QUESTIONS.
                        request?.url?.pathSegments?.drop(1)?.joinToString("/")?.also { segments ->
                            val typeResponse = fragment.settingsViewModel.json.decodeFromString(TypeResponse.serializer(), segments)
                            // Increment the usage counter that matches the request type
                            when (typeResponse.type) {
                                "scan" -> fragment.settingsViewModel.prefs.setUploadImageCount(fragment.settingsViewModel.prefs.getUploadImageCount() + 1)
                                "capture" -> fragment.settingsViewModel.prefs.setCaptureImageCount(fragment.settingsViewModel.prefs.getCaptureImageCount() + 1)
                                "asked" -> fragment.settingsViewModel.prefs.setTapSpeakCount(fragment.settingsViewModel.prefs.getTapSpeakCount() + 1)
                                else -> fragment.settingsViewModel.prefs.setAskQuestionCount(fragment.settingsViewModel.prefs.getAskQuestionCount() + 1)
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "stop-rec" -> {
                    try {
                        // The recognized text from settingsViewModel.voiceInput is injected as an escaped
                        // string literal.
                        fragment.binding?.webView?.loadUrl("javascript:feedValue(${JSONObject.quote(fragment.settingsViewModel.voiceInput)})")
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "go-back", "go-home" -> {
                    try {
                        // Reloads the home page with login state, language and server, but without
                        // the type flag that go-type adds.
                        webView.loadUrl("file:///android_asset/homework-helper/homework_home.html?isLoggedin=${fragment.settingsViewModel.prefs.isLoggedIn()}&lang=${fragment.settingsViewModel.prefs.getLanguage()}&server=${AnswerServer.url(webView.context)}")
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                // Dialog actions
                "exit-app" -> {
                    try {
                        // Only opens the fragment's dialog. Nothing is closed from here.
                        fragment.showHomeworkDialog()
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "start-rec" -> {
                    try {
                        // Permission checks and starting recognition are left to the fragment's
                        // checkAudioPermission.
                        fragment.checkAudioPermission()
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                // Subject action
                "subject" -> {
                    // The value is cut from the encoded URL string, so escapes are kept. For
                    // example, …/subject/Computer%20Science stores "Computer%20Science".
                    try {
                        // Whatever follows "subject/" is stored as-is, with no check for empty
                        // values.
                        val subject = request?.url.toString().substringAfter("subject/")
                        val editor = fragment.settingsViewModel.prefs.sharedPreferences.edit()
                        editor.putString("SELECTED_SUBJECT", subject)
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so later reads in the same process already see the
                        // subject.
                        editor.apply()
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                // Bookmark removal
                "remove-bookmark" -> {
                    try {
                        // Unlike the bookmark view, the document id here is the joined payload
                        // after the action. For example, /remove-bookmark/abc deletes
                        // users/{userId}/bookmarks/abc.
                        Uri.parse(request?.url.toString().replace("?", "%3F"))
                            .pathSegments
                            .drop(1)
                            .joinToString("/")
                            .also { dataUrl ->
                                val firestore: FirebaseFirestore by fragment.firestoreLazy
                                firestore
                                    .collection("users")
                                    .document(fragment.settingsViewModel.prefs.userId().toString())
                                    .collection("bookmarks").document(dataUrl)
                                    .delete()
                                // The page is told the bookmark is gone right after the delete
                                // starts. Nothing waits for the delete to finish or checks whether
                                // it failed.
                                fragment.binding?.webView?.loadUrl("javascript:updateBookmark(false)")
                            }
                    } catch (e: Exception) {
                        AppLog.logError(e)
                    }
                    true
                }
                
                "https://stories.example/" -> true
                
                else -> {
                    (fragment.activity as MainActivity).showContentWithTransition()
                    // An unmatched action shows the content transition first and then returns the
                    // default WebViewClient decision, which lets the WebView load the URL.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }
}
