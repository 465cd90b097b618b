// Stand-in for an R8-merged class of compiled composables (text field, lazy row, buttons, top bar) and Guava's checkState (not public / not served under this name); only the members AppUtils, SubjectChangeContent use.
package android.support.v4.media.session

import F0.m_2
import t0.p_2

object a_2 {
    fun a(modifier: m_2?, label: String, icon: Int, onClick: Any?, composer: runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun e(modifier: m_2?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?, userScroll: Boolean, content: Any?, composer: runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun g(modifier: m_2, label: String, icon: Int, onClick: functions.NoArgFunction, composer: runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun v(future: futures.PendingFuture, template: String, done: Boolean): Unit = throw UnsupportedOperationException("stand-in")
    fun d(modifier: m_2, value: Any?, label: Any?, readOnly: Boolean, leading: Any?, trailing: Any?, placeholder: Any?, singleLine: Boolean, onValueChange: (String) -> Unit, composer: p_2, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
