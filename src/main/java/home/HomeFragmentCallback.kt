/*
 * Callback taking one optional argument that drives HomeFragment's WebView and related actions,
 * with the action picked by kind. Kinds 0 and 1 call page JavaScript, and kind 2 loads the bundled
 * home page with login state, language and server as query parameters. Kind 3 saves the current
 * page as a bookmark, and any other kind writes a Base64 PDF to storage and offers it for sharing.
 * WebView calls go through the fragment's nullable binding, so they do nothing once the binding is
 * null.
 */
package home

import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import homework.ai.helper.assistant.data.local.database.BookmarkEntity
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.web.AnswerServer
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeFragmentCallback(
    private val fragment: HomeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val state = fragment.settingsViewModel.state
                // Only the exact state "asked" makes the page go back; any other value asks the
                // page to exit.
                if (state == "asked") {
                    fragment.binding?.webView?.loadUrl("javascript:goBack()")
                } else {
                    fragment.binding?.webView?.loadUrl("javascript:exitApp()")
                }
            }
            1 -> {
                // A null or empty result cancels recording in the page instead of feeding a value.
                val voiceText = arg as String?
                if (voiceText != null && voiceText.isNotEmpty()) {
                    fragment.settingsViewModel.voiceInput = voiceText
                    // Escape characters that would end or interpolate the template literal.
                    val escaped = voiceText
                        .replace("\\", "\\\\")
                        .replace("`", "\\`")
                        .replace("\$", "\\\$")
                    // Backslashes are escaped first so the backslashes added before backticks and
                    // dollar signs are not doubled; the input a`$b reaches the page as a\`\$b.
                    fragment.binding?.webView?.loadUrl("javascript:feedValue(`$escaped`)")
                } else {
                    fragment.binding?.webView?.loadUrl("javascript:cancelRecording()")
                }
            }
            2 -> {
                fragment.binding?.webView?.loadUrl(
                    "file:///android_asset/homework-helper/homework_home.html?isLoggedin=${fragment.settingsViewModel.prefs.isLoggedIn()}&lang=${fragment.settingsViewModel.prefs.getLanguage()}&server=${AnswerServer.url(fragment.requireContext())}"
                )
            }
            3 -> {
                val viewModel = fragment.settingsViewModel
                // Builds the bookmark from the page URL currently held by the view model.
                val bookmark = BookmarkEntity(viewModel.pageUrl)
                // The insert runs asynchronously in the view model's scope, so the page update and
                // toast below do not wait for it to finish.
                viewModel.viewModelScope.launch {
                    viewModel.repository.addBookmark(bookmark)
                }
                fragment.binding?.webView?.loadUrl("javascript:updateBookmark(true)")
                Toast.makeText(fragment.requireContext(), "Bookmarked", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Saves the Base64 PDF to the app's documents folder and opens a share chooser.
                val base64 = arg as String
                val ctx = fragment.requireContext()
                // The name is precise to the second, so two saves within the same second share a
                // file name and the second write replaces the first.
                val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val fileName = "doc_$stamp.pdf"
                try {
                    // Malformed input throws IllegalArgumentException, caught below.
                    val pdfBytes = Base64.decode(base64, Base64.DEFAULT)
                    val outFile = File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)
                    FileOutputStream(outFile).use { it.write(pdfBytes) }
                    // The authority must match a FileProvider declared as the package name plus
                    // ".fileprovider" whose paths include this folder; otherwise this throws
                    // IllegalArgumentException, caught below.
                    val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", outFile)
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("application/pdf")
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    ctx.startActivity(Intent.createChooser(intent, "Share PDF via"))
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
