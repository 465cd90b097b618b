package app.ui.listeners

import android.content.DialogInterface
import android.view.View

class DialogDismissListener(private val dialog: DialogInterface, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
