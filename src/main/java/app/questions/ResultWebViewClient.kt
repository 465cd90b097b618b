/*
 * Connects the result page shown in a WebView to the result fragment. When a page finishes
 * loading, it either injects a saved answer (when the view model's query is "login") or posts an
 * image-scan request built from the shared and result view models. URLs the page navigates to are
 * dispatched by their first path segment. Each action reads or updates preference counters, shared
 * view-model fields, Firestore bookmarks or navigation, and every named action returns true so the
 * WebView does not load the URL itself. The counters that "result-generated" increments are the
 * ones compared against free limits in "go-ask", "go-type", "scan-image" and "upload-image".
 */
package app.questions

import alerts.TaskRunnable

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections

import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.data.models.AddBookmarkData
import homework.ai.helper.assistant.data.models.BookmarkViewData
import homework.ai.helper.assistant.data.models.TypeResponse
import homework.ai.helper.assistant.data.remote.request.ImageScanRequest
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.result.ResultFragment

import java.net.URLDecoder
import java.nio.charset.Charset

import logging.AppLog
import androidx.navigation.fragment.findNavController
import homework.ai.helper.assistant.web.AnswerServer

import org.json.JSONObject

/**
 * Holds the fragment whose view models and preferences every branch reads. The WebView receives
 * the script calls in onPageFinished and the page loads in "go-ask" and "go-type".
 */
class ResultWebViewClient(private val fragment: ResultFragment, private val webView: WebView) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
             // A "login" query restores a saved answer instead of requesting one; titleText,
             // descriptionText and subjectHint are the fields "add-bookmark" fills before sending
             // a logged-out user to login.
             if(fragment.resultViewModel.query =="login"){
                 val markdown = BookmarkViewData(
                     uid = fragment.sharedViewModel.titleText,
                     markdown = fragment.sharedViewModel.descriptionText,
                     question = fragment.sharedViewModel.subjectHint
                 )
                 // The serialized data class is a JSON object, which is also a valid JavaScript
                 // object literal, so it is passed to insertResult directly.
                 webView.loadUrl("javascript:insertResult(${fragment.resultViewModel.json.encodeToString(BookmarkViewData.serializer(), markdown)})")
             }else{
                 // The request combines the input mode, the user's age and language from
                 // preferences, the image text with its line breaks removed, and the question and
                 // subject from the shared view model.
                 val requestBody = ImageScanRequest(
                     questionType = fragment.sharedViewModel.altformText,
                     payload = ImageScanRequest.Payload(
                         age = fragment.resultViewModel.prefs.userAge,
                         image = fragment.sharedViewModel.problemText.replace("\n", ""),
                         question = fragment.sharedViewModel.solutionText,
                         language = fragment.resultViewModel.prefs.getLanguage(),
                         subject = fragment.sharedViewModel.uiState.value.subjectText
                     )
                 )
                 // Only the message is logged here; the request itself is posted to the WebView's
                 // message queue, so it runs on the UI thread after this callback returns.
                 AppLog.logger.debug("window.postMessage('${fragment.resultViewModel.json.encodeToString(ImageScanRequest.serializer(),requestBody)}', '*')")
                 webView.post(TaskRunnable(webView, fragment, requestBody, 9))
             }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        println("Url loaded result ${request?.url}")
        // The first path segment names the action requested by the page
        return when (request?.url?.pathSegments?.firstOrNull()) {
            "remove-bookmark" -> {
                try {
                val url2: String = request!!.url.toString()
                val parsedUrl = Uri.parse(url2.replace("?", "%3F"))
                val dataUrl = parsedUrl.pathSegments.drop(1).joinToString(separator = "/")
                (fragment.firestoreLazy.value)
                    .collection("users")
                    .document(fragment.resultViewModel.prefs.getAccountId().toString())
                    .collection("bookmarks").document(fragment.sharedViewModel.titleText).delete()
              // The page is updated as soon as the delete is issued, without waiting for the
              // Firestore task's result; the document id is the same titleText that "add-bookmark"
              // writes under.
              fragment.binding?.webView?.loadUrl("javascript:updateBookmark(false)")
                 true
                } catch (e: Exception) {
                    // Failures in each branch are logged and still return true, so a failing
                    // action still consumes the URL.
                    AppLog.logger.error(e)
                    true
                }
            }
            "result-generated" -> {
                try {
                 // Everything after the first segment is the page's JSON, rejoined with "/" so
                 // slashes inside it survive; for example, /result-generated/{"type":"scan"}
                 // increments the upload-image count.
                 val typeJson =  request!!.url.pathSegments.drop(1).joinToString(separator = "/")
                    val result = fragment.resultViewModel.json.decodeFromString(TypeResponse.serializer(), typeJson)
                    // A missing type and any unrecognised type, including "typed" set by
                    // "go-type", count as a typed question.
                    if (result.type!=null){
                        when (result.type){
                            "scan" ->  {
                                fragment.resultViewModel.prefs.setUploadImageCount(fragment.resultViewModel.prefs.getUploadImageCount() +1)
                            }
                            "capture" ->  {
                                fragment.resultViewModel.prefs.setCaptureImageCount(fragment.resultViewModel.prefs.getCaptureImageCount() +1)
                            }
                            "asked" ->  {
                                fragment.resultViewModel.prefs.setTapSpeakCount(fragment.resultViewModel.prefs.getTapSpeakCount() +1)
                            }
                            else ->  {
                                fragment.resultViewModel.prefs.setAskQuestionCount(fragment.resultViewModel.prefs.getAskQuestionCount() +1)
                            }
                        }
                    }else{
                        fragment.resultViewModel.prefs.setAskQuestionCount(fragment.resultViewModel.prefs.getAskQuestionCount() +1)
                    }

                    true
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                    true
                }
            }
            "go-home" -> {
                try {
                    // The argument is the literal text "null", not a null reference.
                    fragment.findNavController().navigate(ActionResultFragmentToHomeFragment("null"))
                    true
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                    true
                }
            }
            "start-rec" -> {
                try {
                    // When microphone permission is granted, recognition starts on the activity;
                    // the cast throws if the activity is not MainActivity, and the catch below
                    // absorbs that.
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        (fragment.activity as MainActivity).startSpeechRecognition()
                    } else {
                        // Both outcomes of the rationale check launch the same permission request.
                        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            fragment.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        } else {
                            fragment.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                    }
                    true
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                    true
                }
            }
            "go-ask" -> {
                try {

                    // The mode is recorded before the limit check, so it changes even when the
                    // dialog is shown instead.
                    fragment.sharedViewModel.altformText = "asked"
                    var isPurchased = false
                    if(!fragment.sharedPrefsLazy.value.getBoolean("purchased",false) && !fragment.sharedPrefsLazy.value.getBoolean("monthlySubscribed",false) && !fragment.sharedPrefsLazy.value.getBoolean("sixMonthSubscribed",false)){
                        // isPurchased becomes true only when none of the three purchase flags is
                        // set and the tap-speak count has reached the limit; with the default
                        // limit of 1, a count of 1 gives 1 >= 1 and opens the dialog.
                        isPurchased = fragment.resultViewModel.prefs.getTapSpeakCount() >= fragment.resultViewModel.prefs.preferences.getInt("FREE_TAP_SPEAK", 1)
                    }

                    if (isPurchased) {
                        ResultFragment.showDialog(fragment)
                    } else {
                        webView.loadUrl("file:///android_asset/homework-helper/homework_ask.html?lang=${fragment.resultViewModel.prefs.getLanguage()}&server=${AnswerServer.url(webView.context)}")
                    }
                    true
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                    true
                }
            }
            "stop-rec" -> {
                // Consumed without any native action.
                true
            }
            "go-type" -> {
                try {

                    fragment.sharedViewModel.altformText = "typed"
                    var isPurchased = false
                    if(!fragment.sharedPrefsLazy.value.getBoolean("purchased",false) && !fragment.sharedPrefsLazy.value.getBoolean("monthlySubscribed",false) && !fragment.sharedPrefsLazy.value.getBoolean("sixMonthSubscribed",false)){
                        // Same rule as "go-ask", but checked against the typed-question count and
                        // the FREE_ASK_QUESTIONS limit.
                        isPurchased = fragment.resultViewModel.prefs.getAskQuestionCount() >= fragment.resultViewModel.prefs.preferences.getInt("FREE_ASK_QUESTIONS", 1)
                    }

                    if (isPurchased) {
                        ResultFragment.showDialog(fragment)
                    } else {
                        webView.loadUrl("file:///android_asset/homework-helper/homework_home.html?isLoggedin=${fragment.resultViewModel.prefs.isLoggedIn()}&type&lang=${fragment.resultViewModel.prefs.getLanguage()}&server=${AnswerServer.url(webView.context)}")
                    }
                    true
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                    true
                }
            }
            "scan-image" -> {
                try {
                    // If reading these preferences throws, the error is logged and the return
                    // leaves shouldOverrideUrlLoading at once with true.
                    val hasPurchased =  try {   ResultFragment.getSharedPrefs(fragment).getBoolean("purchased",false) } catch (e:Exception){ AppLog.logger.error(e); return true }
                     var response = false
                    if(!hasPurchased){
                        if (!fragment.sharedPrefsLazy.value.getBoolean("monthlySubscribed",false) && !fragment.sharedPrefsLazy.value.getBoolean("sixMonthSubscribed",false)){
                            // This check uses > rather than >=, so with the default limit of 1 a
                            // capture count of 1 still opens the camera, and only a count of 2
                            // shows the dialog.
                            response = (fragment.resultViewModel.prefs.getCaptureImageCount() > fragment.resultViewModel.prefs.preferences.getInt("FREE_CAPTURE_IMAGE", 1))
                        }


                    }
                    if (response) {
                        ResultFragment.showDialog(fragment)
                    } else {
                        // Page storage is cleared before moving to the camera screen.
                        fragment.binding?.webView?.loadUrl("javascript:clearStorage()")

                        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.cameraFragment))
                    }
                    true
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                    true
                }
            }
            "add-bookmark" -> {
                try {
                    val url2 = request!!.url.toString()

                    // Before parsing, "?" is encoded so the text after it stays in the path and
                    // does not become a query. An encoded backslash before a parenthesis is
                    // doubled, so after decoding \( becomes \\(, which JSONObject reads back as \(
                    // instead of rejecting an unknown escape. A percent sign followed by a space
                    // is re-encoded as a literal "% ".
                    val escapedUrl = url2
                        .replace("?", "%3F")
                        .replace("%5C%28", "%5C%5C%28")
                        .replace("%5C%29", "%5C%5C%29")
                        .replace("% ", "%25%20") // Fix stray % signs

                    val parsedUrl = Uri.parse(escapedUrl)

                    // pathSegments are already percent-decoded; the segments after the action are
                    // rejoined so that slashes inside the JSON survive.
                    val dataUrl = parsedUrl.pathSegments.drop(1).joinToString(separator = "/").trim()

                    AppLog.logger.debug("dataUrl $dataUrl")
                    val jsonObject = JSONObject(dataUrl)

                    // For scan and capture flows, the question is the problemText held in the
                    // shared view model; otherwise it comes from the page's JSON.
                    val question = if(fragment.sharedViewModel.altformText == "scan" ||fragment.sharedViewModel.altformText ==  "capture"){
                        fragment.sharedViewModel.problemText
                    }else{
                        jsonObject.getString("question")
                    }
                    val markdown = jsonObject.getString("markdown")
                    AppLog.logger.debug("Sim $question")
                    // titleText becomes the Firestore document id, so a bookmark needs it to be
                    // non-empty.
                    if(fragment.sharedViewModel.titleText.length > 0) {
                        if(fragment.resultViewModel.prefs.isLoggedIn()) {
                            var encodedString = ""
                            try {
                                val bytes = markdown.toByteArray(Charset.forName("UTF-8"))
                                // Base64.DEFAULT wraps the encoded markdown into lines, and this
                                // encoded form, not the raw markdown, is what gets stored.
                                encodedString = Base64.encodeToString(bytes, Base64.DEFAULT)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val timestamp = System.currentTimeMillis()
                            // The document is written under
                            // users/{accountId}/bookmarks/{titleText}. On success,
                            // ResultActionCallback with type 1 saves the local bookmark entity,
                            // marks the page and shows a toast; on failure, only a toast is shown.
                            val addToBookmarkData = AddBookmarkData(
                                encodedString, question, timestamp
                            )
                            (fragment.firestoreLazy.value)
                                .collection("users")
                                .document(fragment.resultViewModel.prefs.getAccountId().toString())
                                .collection("bookmarks").document(fragment.sharedViewModel.titleText)
                                .set(addToBookmarkData).addOnSuccessListener(ResultActionCallback(fragment = fragment, type = 1)::invoke).addOnFailureListener {
                                    Toast.makeText(fragment.requireContext(), "There seems to be an issue with bookmarking this solution.", Toast.LENGTH_SHORT).show()
                                }
                        } else {
                            // A logged-out user's markdown and question are kept in the shared
                            // view model so the result can be restored after login, and the
                            // current mode is then passed to the login screen.
                            fragment.sharedViewModel.descriptionText = markdown
                            fragment.sharedViewModel.subjectHint = question
                            fragment.resultViewModel.prefs.setLoggedIn(false)
                            fragment.findNavController().navigate(ActionResultFragmentToLoginFragment(fragment.sharedViewModel.altformText))
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "There seems to be an issue with bookmarking this solution.", Toast.LENGTH_SHORT).show()
                    }
                    true
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), "There seems to be an issue with bookmarking this solution.", Toast.LENGTH_SHORT).show()
                    AppLog.logger.error(e)
                    true
                }
            }
            "share" -> {
                try {
                    val url = request!!.url.toString()                // The full raw URL string
                    // substringAfter takes everything after the first "share/" in the raw URL,
                    // query text included, and returns the whole URL if the marker is missing.
                    val encodedJson = url.substringAfter("share/")             // Get the part after "share/"
                    // URLDecoder also turns every "+" into a space.
                    val decodedJson = URLDecoder.decode(encodedJson, "UTF-8")   // Decode URL-encoded characters
                    // Doubling every backslash keeps LaTeX commands literal: \frac becomes \\frac,
                    // which JSONObject parses back to \frac.
                    val finalJson = decodedJson.replace("\\", "\\\\")

                    val jsonObject = JSONObject(finalJson)

                    val uid = jsonObject.getString("uid")
                    val markdown = jsonObject.getString("markdown")


                    // An empty markdown field shows the sharing toast instead of the dialog.
                    if (markdown.isNotEmpty()) {
                        ResultFragment.showKatexDialog(fragment, markdown, uid)
                    } else {
                        Toast.makeText(fragment.requireContext(), "There seems to be an issue with sharing this solution.", Toast.LENGTH_SHORT).show()
                    }
                    true
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), "There seems to be an issue with sharing this solution.", Toast.LENGTH_SHORT).show()
                    AppLog.logger.error(e)
                    true
                }
            }
            "upload-image" -> {
                try {
                    val hasPurchased =  try {   ResultFragment.getSharedPrefs(fragment).getBoolean("purchased",false) } catch (e:Exception){ AppLog.logger.error(e); return true }
                    var response = false
                    if(!hasPurchased){
                        if (!fragment.sharedPrefsLazy.value.getBoolean("monthlySubscribed",false) && !fragment.sharedPrefsLazy.value.getBoolean("sixMonthSubscribed",false)){
                            // Same check as "scan-image", comparing the upload count against
                            // FREE_UPLOAD_IMAGE with the same strict >.
                            response = fragment.resultViewModel.prefs.getUploadImageCount() > fragment.resultViewModel.prefs.preferences.getInt("FREE_UPLOAD_IMAGE", 1)
                        }
                    }

                    if (response) {
                        ResultFragment.showDialog(fragment)
                    } else {

                        // The picker is limited to images, and the chosen result goes to the
                        // fragment's own launcher callback.
                        fragment.imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))


                    }
                    true
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                    true
                }


            }
            "https://stories.vendor.example/" -> {
                // This segment is consumed without any action.
                true
            }
            else -> {
                // Any other URL goes to the default WebViewClient, which returns false and lets
                // the WebView load it.
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
