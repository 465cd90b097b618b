/*
 * Hosts a Compose profile screen inside a Fragment and re-syncs settings each time the screen
 * resumes. onCreateView opens the app's private SharedPreferences into prefs and returns a
 * ComposeView whose content ProfileScreenContent builds around this fragment. onResume then
 * refreshes the notification status and language name in the PreferenceStore view model and
 * applies the stored language tag as the app locale. prefs is only assigned in onCreateView, so
 * reading it before the view exists throws.
 */
package homework.ai.helper.assistant.ui.profile

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.premium2.PreferenceStore
import app.premium2.ProfileScreenContent
import app.solver.SolverViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {
    val settingsViewModel: PreferenceStore by viewModels()
    /**
     * Held as the Lazy itself rather than used as a delegate, so the activity-scoped view model is
     * only created when its value is read.
     */
    val solverViewModelLazy = activityViewModels<SolverViewModel>()
    lateinit var prefs: SharedPreferences

    /**
     * Built on first access, because requireContext only works once the fragment is attached.
     */
    val notificationLazy = lazy { BottomSheetDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        prefs = requireActivity().getSharedPreferences("homework.ai.helper.assistant", Context.MODE_PRIVATE)
        return ComposeView(requireContext()).apply {
            isTransitionGroup = true
            // ✅ Lifecycle safe for Fragment
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ProfileScreenContent(this@ProfileFragment, 1)()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        settingsViewModel.checkPermissionIfNeeded(requireContext())
        settingsViewModel.setNotificationStatus(
            settingsViewModel.getLocalNotificationStatus()
        )
        settingsViewModel.setLanguage(settingsViewModel.prefs.getLanguageName()?:"")
        // A missing tag becomes an empty string and so an empty locale list, which
        // setApplicationLocales treats as following the system locales.
        val localeList: LocaleListCompat =LocaleListCompat.forLanguageTags(settingsViewModel.prefs.getLanguage()?:"")
        AppCompatDelegate.setApplicationLocales(localeList)
    }
}
