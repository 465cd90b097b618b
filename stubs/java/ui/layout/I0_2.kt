// Stand-in for Compose material3's TextKt (Text) under an R8 name (not public / not served under this name); only the members ButtonText, CameraPermissionContent, ConfirmButtonLambdas, ExitDialogLambdas, NotificationSettingsLambda, OptionListContent, SubjectChangeContent use.
package ui.layout

import F0.m_2
import k1.E_2
import p1.y_2
import t0.p_2

object I0_2 {
    fun b(text: String, modifier: m_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: y_2?, fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: E_2?, composer: p_2, changed: Int, changed1: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
