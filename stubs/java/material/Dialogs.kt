// Stand-in for Compose material3's AlertDialogKt (AlertDialog) (not public / not served under this name); only the members AppUtils uses.
package material

import runtime.Composer
import screens.DismissAction

object Dialogs {
    fun alertDialog(onDismiss: DismissAction, confirmButton: Any, modifier: Any?, dismissButton: Any, icon: Any?, title: Any, text: Any, shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?, composer: Composer, changed: Int, changed1: Int): Unit = throw UnsupportedOperationException("stand-in")
}
