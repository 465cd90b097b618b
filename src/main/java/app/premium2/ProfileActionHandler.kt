/*
 * Turns one integer into one of many profile-screen actions, so one class can be passed wherever a
 * no-argument callback is expected. Each call runs the chosen branch against the owning fragment,
 * using its settings view model, stored preferences, lazily created chat view model and bottom
 * sheet, and the navigation helper. Index 0 returns a newly built dialog, and every other branch
 * returns Unit. Branches that call requireContext or requireActivity throw if the fragment is not
 * attached when the handler runs.
 */
package app.premium2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.firebase.auth.FirebaseAuth
import logging.AppLog
import homework.ai.helper.assistant.ui.languageset.SetLanguageActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity
import homework.ai.helper.assistant.ui.onboarding_activity.PrivacyAndTerms
import homework.ai.helper.assistant.ui.premium.PremiumNewActivity
import homework.ai.helper.assistant.ui.profile.ProfileFragment
import app.ui.listeners.ClickActionListener
import app.dialog.LoadingDialog
import app.databinding.BottomSheetBinding
import navigation.navigateSafely

// Callbacks used by ProfileFragment; the index selects which action runs.

class ProfileActionHandler(private val fragment: ProfileFragment, private val index: Int) : () -> Any? {
    /**
     * The return type is Any? only because index 0 returns a value. Any index outside 0..11, such
     * as the 12 passed by the settings screen, falls into the final else branch.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            // id=0 — Create the dialog held by the fragment.
            LoadingDialog(fragment.requireContext())
        }
        1 -> {
            // id=1 — Open Play Store rating page.
            try {
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.app"))
                )
            } catch (e: ActivityNotFoundException) {
                // This runs only when no app handles the market scheme, and it retries the same
                // details page as a web URL.
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
                )
            }
            Unit
        }
        2 -> {
            // id=2 — Share app via Intent.ACTION_SEND.
            val chooser = Intent.createChooser(
                Intent().apply {
                    setAction(Intent.ACTION_SEND)
                    putExtra(Intent.EXTRA_TEXT,
                        "Check out this app for customising invitations and posters \nhttps://play.google.com/store/apps/details?id=com.example.app")
                    setType("text/plain")
                },
                null
            )
            // The chooser has a null title, and it lets the user pick a target app for the
            // plain-text share.
            fragment.startActivity(chooser)
            Unit
        }
        3 -> {
            // id=3 — Open system notification settings for this app.
            fragment.requireActivity().startActivity(
                Intent().apply {
                    setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    // The package name tells the system settings screen which app's notification
                    // settings to open.
                    putExtra(Settings.EXTRA_APP_PACKAGE,
                        fragment.requireActivity().packageName)
                }
            )
            Unit
        }
        4 -> {
            // id=4 — Sign out, clear preferences but keep the age and date values, then go to login.
            FirebaseAuth.getInstance().signOut()

            // Reads
            val userAge = fragment.settingsViewModel.counterPreference.userAge
            // The age, the date parts and CURRENT_DATE are read before the clear below, because
            // clear() removes every key in this preferences file and later reads would return
            // defaults.
            val year = fragment.settingsViewModel.counterPreference.year
            val month = fragment.settingsViewModel.counterPreference.month
            val day = fragment.settingsViewModel.counterPreference.day
            val minute = fragment.settingsViewModel.counterPreference.minute
            val prefs = fragment.settingsViewModel.counterPreference.sharedPreferences
            val currentDate = prefs.getString("CURRENT_DATE", null)

            // Clear all
            val editMap = fragment.settingsViewModel.counterPreference.sharedPreferences.edit()
            // apply() updates the in-memory values at once, so the writes that follow land on the
            // emptied store and are not wiped by this clear.
            editMap.clear()
            editMap.apply()

            // Reset chat VM (state wipe)
            fragment.solverViewModelLazy.value.resetTexts()

            // Re-persist the values read above
            fragment.settingsViewModel.counterPreference.sharedPreferences.edit().apply {
                // The age is written back directly by key, while the date parts go through
                // setters. If the age read above was null, putString with null removes the key
                // instead.
                putString("USER_AGE", userAge)
                apply()
            }
            fragment.settingsViewModel.counterPreference.setMinute(minute)
            fragment.settingsViewModel.counterPreference.setDay(day)
            fragment.settingsViewModel.counterPreference.setMonth(month)
            fragment.settingsViewModel.counterPreference.setYear(year)

            fragment.settingsViewModel.counterPreference.sharedPreferences.edit().apply {
                putString("CURRENT_DATE", currentDate)
                apply()
            }

            // The dialog flag is cleared before navigating to login, and questionType is passed as
            // the literal string "null", not a null value.
            fragment.settingsViewModel.setDialogShown(false)
            fragment.navigateSafely(ProfileToLoginAction("null"))
            Unit
        }
        5 -> {
            // id=5 — Start OnBoardingMainActivity tutorial.
            try {
                // SHOW_SPLASH is stored as false before the launch. The changePrefs extra is the
                // only difference from index 10's fromCardView launch of the same activity.
                val editor = fragment.settingsViewModel.counterPreference.sharedPreferences.edit()
                editor.putBoolean("SHOW_SPLASH", false)
                editor.apply()

                val intent = Intent(fragment.activity, OnBoardingMainActivity::class.java)
                intent.putExtra("changePrefs", "changePrefs")
                try {
                    // A failed start is caught here and only printed, so it never reaches AppLog.
                    // The outer catch logs failures from the preference edit or from building the
                    // intent.
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                AppLog.instance.logError(e)
                e.printStackTrace()
            }
            Unit
        }
        6 -> {
            // id=6 — Show the dialog for editing the user's age.
            val binding = BottomSheetBinding.inflate(fragment.layoutInflater, null, false)
            // The lazy value is one bottom sheet, reused on every call, whose content is replaced
            // by the newly inflated binding.
            val bottomSheet = fragment.notificationLazy.value
            bottomSheet.setContentView(binding.root)
            bottomSheet.show()
            val userAge = fragment.settingsViewModel.counterPreference.userAge
            binding.textView.text = userAge
            // The stored age is shown first, and the button listener is built with code 3 and
            // receives both the binding and the fragment.
            binding.button.setOnClickListener(
                ClickActionListener(3, binding, fragment)
            )
            Unit
        }
        7 -> {
            try {
                // Branches 7 and 8 open the same activity and differ only in the extra they set,
                // termsofuse or privacy, each with a value equal to its key.
                val intent = Intent(fragment.activity, PrivacyAndTerms::class.java)
                intent.putExtra("termsofuse", "termsofuse")
                fragment.startActivity(intent)
            } catch (e: Exception) {
                AppLog.instance.logError(e)
                e.printStackTrace()
            }
            Unit
        }
        8 -> {
            try {
                val intent = Intent(fragment.activity, PrivacyAndTerms::class.java)
                intent.putExtra("privacy", "privacy")
                fragment.startActivity(intent)
            } catch (e: Exception) {
                AppLog.instance.logError(e)
                e.printStackTrace()
            }
            Unit
        }
        9 -> {
            // This only sets the dialog flag in the view model and does not draw anything itself.
            fragment.settingsViewModel.setDialogShown(true)
            Unit
        }
        10 -> {
            // Alternates between the onboarding screen and the premium screen.
            try {
                // The lowest bit of the count picks the screen: even counts open onboarding and
                // odd counts open premium. For example, count 3 opens premium and stores 4.
                if ((fragment.settingsViewModel.counterPreference.count and 1) == 0) {
                    val intent = Intent(fragment.activity, OnBoardingMainActivity::class.java)
                    intent.putExtra("fromCardView", "fromCardView")
                    fragment.startActivity(intent)
                } else {
                    fragment.startActivity(
                        Intent(fragment.requireContext(), PremiumNewActivity::class.java)
                    )
                }
                // The count advances only after startActivity returns. If the start throws, the
                // catch skips the increment, so the same screen is chosen next time.
                fragment.settingsViewModel.counterPreference.setCount(
                    fragment.settingsViewModel.counterPreference.count + 1
                )
            } catch (e: Exception) {
                AppLog.instance.logError(e)
                e.printStackTrace()
            }
            Unit
        }
        11 -> {
            val intent = Intent(fragment.requireContext(), SetLanguageActivity::class.java)
            // fromSettings is a boolean extra, unlike the string extras the other launches use.
            intent.putExtra("fromSettings", true)
            fragment.startActivity(intent)
            Unit
        }
        else -> {
            // Reset chat state, clear the rated flag and go to login.
            fragment.solverViewModelLazy.value.resetTexts()
            // Unlike index 4, this path neither signs out nor clears preferences. It resets the
            // chat texts, clears the rated flag and navigates to login.
            fragment.settingsViewModel.counterPreference.setRated(false)
            fragment.navigateSafely(
                ProfileToLoginAction("null")
            )
            Unit
        }
    }
}
