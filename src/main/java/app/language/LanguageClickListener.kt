/*
 * Handles clicks on the language screen. Kind 0 saves the language held in the activity's view
 * model and moves on to onboarding; any other kind just closes the activity. The code and id saved
 * are the ones LanguageSelectionHandler last set, so without a prior selection the view model's
 * restored values are written.
 */
package app.language

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import homework.ai.helper.assistant.ui.languageset.SetLanguageActivity
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity

class LanguageClickListener(
    val activity: SetLanguageActivity
    ,
    val kind: Int
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // The choice goes to two stores: the activity's sharedPreferences and the view
                // model's CounterPreference preferences. Each edit is applied on its own rather
                // than as one batch.
                activity.sharedPreferences.edit().putBoolean("languageChosen", true).apply();
                activity.sharedPreferences.edit().putString("languageset", activity.viewModel.selectedCode).apply()
                activity.sharedPreferences.edit().putString("lang", activity.viewModel.selectedCode).apply()
                activity.viewModel.prefs.preferences.edit {
                    putString("SELECTED_LANGUAGE", activity.viewModel.selectedCode)
                }
                activity.viewModel.prefs.preferences.edit {
                    putInt("SELECTED_LANGUAGE_ID", activity.viewModel.selectedId)
                }
                activity.viewModel.prefs.preferences.edit {
                    putBoolean("LANGUAGE_SET", true)
                }
                activity.viewModel.prefs.preferences.edit {
                    putBoolean("APP_REOPEN", true)
                }

                val intent = Intent(
                    activity,
                    OnBoardingMainActivity::class.java
                )
                // CLEAR_TOP reuses an onboarding activity already on the stack and clears those
                // above it; finish then removes the language screen itself.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
            }
            else -> try {
                // A failure while finishing is only printed, so the click never crashes here.
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
