/*
 * Runs the result screen's follow-up step for a payload, with the step chosen by the constructor's
 * type code. Speech text is passed into the page's script, or recording is cancelled. A bookmark
 * success stores a local entity, marks the page and shows a toast. Any other code writes a Base64
 * PDF payload to the app's documents folder and opens a share chooser for it.
 */
package app.questions

import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.widget.Toast

import androidx.core.content.FileProvider

import homework.ai.helper.assistant.data.local.database.BookmarkEntity
import homework.ai.helper.assistant.ui.result.ResultFragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

// type 0: speech result, 1: bookmark saved, otherwise: share a Base64 encoded PDF
class ResultActionCallback(private val fragment: ResultFragment, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(payload: Any?): Unit {
        when (type) {
            0 -> {
                // The nullable cast accepts a null payload and treats it as a cancellation; a
                // payload that is not a string throws.
                val query = payload as String?
                if (query.isNullOrEmpty()) {
                    fragment.binding?.webView?.loadUrl("javascript:cancelRecording()")
                } else {
                    // JSONObject.quote turns the text into a quoted, escaped literal, so an input
                    // such as say "hi" reaches the script as "say \"hi\"" and does not break the
                    // call.
                    fragment.binding?.webView?.loadUrl("javascript:feedValue(${JSONObject.quote(query)})")
                }
                return Unit
            }
            1 -> {
                fragment.apply {
                  resultViewModel.saveBookMark(BookmarkEntity(fragment.sharedViewModel.titleText))
                  binding?.webView?.loadUrl("javascript:updateBookmark(true)")
               Toast.makeText(requireContext(), "Bookmarked", Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            else -> {
                // This cast sits outside the try, so a null payload throws to the caller.
                val html = payload as String

                val context = fragment.requireContext()
                // Names have one-second resolution, so two shares in the same second reuse the
                // name and the second write replaces the first file.
                val pdfFileName = "doc_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.pdf"

                try {
                    // Decode and save PDF
                    val pdfBytes = Base64.decode(html, Base64.DEFAULT)
                    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), pdfFileName)
                    FileOutputStream(file).use { it.write(pdfBytes) }

                    // Generate URI and open share intent
                    val uri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        file
                    )

                    with(Intent(Intent.ACTION_SEND)) {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        // Lets the app picked in the chooser read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(Intent.createChooser(this, "Share PDF via"))
                    }
                } catch (e: IOException) {
                    // A malformed Base64 string or a file outside the provider's configured paths
                    // raises IllegalArgumentException; these errors and write errors are only
                    // printed, and the user gets no message.
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                return Unit
            }
        }
    }
}
