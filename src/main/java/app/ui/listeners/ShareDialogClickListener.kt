package app.ui.listeners

import android.content.DialogInterface
import android.view.View
import homework.ai.helper.assistant.databinding.ShareDialogBinding

/**
 * The share dialog's share button: the page makes the PDF and hands it to its AndroidBridge.
 */
class ShareDialogClickListener(
    private val binding: ShareDialogBinding,
    private val dialog: DialogInterface,
    kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.katexWebView.evaluateJavascript(
            "(function() { return window.shareHomework ? window.shareHomework.toDataURL('image/png') : ''; })();", null
        )
        dialog.dismiss()
    }
}
