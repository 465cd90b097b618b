package app.ui.listeners

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity

/**
 * kind 4: the result page's free-use limit dialog; closes it and opens the premium page.
 */
class ClickActionListener(private val kind: Int, private val owner: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                (target as DialogInterface).dismiss()
                val fragment = owner as Fragment
                fragment.startActivity(Intent(fragment.requireContext(), PremiumNewActivity::class.java))
            }
        }
    }
}
