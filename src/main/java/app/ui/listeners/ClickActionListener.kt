package app.ui.listeners

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import app.databinding.BottomSheetBinding
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import homework.ai.helper.assistant.ui.profile.ProfileFragment

/**
 * kind 3: the profile's age sheet; stores the typed age as USER_AGE and closes the sheet.
 * kind 4: the result page's free-use limit dialog; closes it and opens the premium page.
 */
class ClickActionListener(private val kind: Int, private val owner: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val binding = owner as BottomSheetBinding
                val fragment = target as ProfileFragment
                fragment.settingsViewModel.counterPreference.sharedPreferences.edit {
                    putString("USER_AGE", binding.textView.text.toString())
                }
                fragment.notificationLazy.value.dismiss()
            }
            4 -> {
                (target as DialogInterface).dismiss()
                val fragment = owner as Fragment
                fragment.startActivity(Intent(fragment.requireContext(), PremiumNewActivity::class.java))
            }
        }
    }
}
