package app.bridge

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.JavascriptInterface
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The share page's "AndroidBridge": saves the PDF it hands over and reports the file. */
class WebAppInterface(private val context: Context, private val onPdfGenerated: (File, String) -> Unit) {

    @JavascriptInterface
    fun sharePdf(base64: String) {
        val fileName = "doc_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.pdf"
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        Handler(Looper.getMainLooper()).post { onPdfGenerated(file, fileName) }
    }
}
