// Stand-in for an R8-merged class of Compose statics: Image, Icons.Default.Close, TextUnit sp (not public / not served under this name); only the members CameraPermissionContent, ExitDialogLambdas, NotificationSettingsLambda, OptionListContent, SubjectChangeContent use.
package C

import F0.m_2
import t0.p_2

object e_2 {
    fun C(): Any = throw UnsupportedOperationException("stand-in")
    fun F(value: Int): Long = throw UnsupportedOperationException("stand-in")
    fun d(painter: Any?, description: String?, modifier: m_2?, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?, composer: p_2, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
