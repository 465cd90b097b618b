// Stand-in for an R8-merged class of Compose resource helpers and chat composables (not public / not served under this name); only the members ActionDispatch, CameraPermissionContent, ThemeDispatch, TaggedDispatcher use.
package a

import android.graphics.Typeface
import android.content.Context
import F0.m_2
import app.chat.ChatCallback
import app.chat.ChatTextCallback
import t0.c0_2
import t0.p_2

object a_2 {
    fun L(id: Int, composer: p_2, changed: Int): Any = throw UnsupportedOperationException("stand-in")
    fun ChatActionRow(action: ChatCallback, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun ChatPromptInput(modifier: m_2, state: c0_2, onSubmit: ChatTextCallback, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun R(typeface: Typeface?, weight: Any?, context: Context): Typeface? = throw UnsupportedOperationException("stand-in")
}
