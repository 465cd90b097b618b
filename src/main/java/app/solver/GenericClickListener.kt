/*
 * Handles a view click by casting the stored target to the type its action number expects and then
 * acting on it. Action 0 cancels the activity's loading dialog, and action 3 toggles a password
 * field between masked and plain text while keeping the cursor where it was. Actions 1 and 2 work
 * through the d_2 and i_2 targets. A target of the wrong type makes the cast throw
 * ClassCastException out of onClick, because only the dialog cancel sits inside a try.
 */
package app.solver

import W4.d_2
import W4.i_2
import W4.v_2
import android.text.method.PasswordTransformationMethod
import android.view.View
import homework.ai.helper.assistant.ui.main.MainActivity

class GenericClickListener(private val target: Any, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val delegate = target as d_2
                val editTextView = delegate.i
                // When field i is null nothing runs, not even q().
                if (editTextView != null) {
                    val text = editTextView.getText()
                    if (text != null) {
                        text.clear()
                    }
                    delegate.q()
                }
            }

            0 -> {
                val activity = target as MainActivity
                try {
                    val dialog = activity.loadingDialog
                    if (dialog != null) {
                        dialog.cancel()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> (target as i_2).u()

            3 -> {
                val delegate = target as v_2
                val editTextView = delegate.f
                if (editTextView != null) {
                    // The cursor position is read before the transformation changes so it can be
                    // put back afterwards; getSelectionEnd gives -1 when there is no selection,
                    // and the check below skips that value.
                    val selectionEnd: Int = editTextView.getSelectionEnd()
                    val passwordEditText = delegate.f
                    if (passwordEditText != null && passwordEditText.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null)
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }

            else -> {
                (target as com.google.android.material.datepicker.l).h()
                throw NullPointerException()
            }
        }
    }
}
