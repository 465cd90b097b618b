package homework.ai.helper.assistant.ui.profile

import android.app.Activity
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
import androidx.lifecycle.ViewModelProvider
import app.di.ComponentContextWrapper
import app.di.ComponentManager
import app.di.GeneratedComponentOwner
import app.hilt.ContextChecks
import app.premium2.PreferenceStore
import app.premium2.ProfileFragmentInjector
import app.solver.SolverViewModel
import app.support.HiltSupport
import app.util.AppUtils

/**
 * Fragment that hands out its own component-wrapping context, so view models and views created
 * here resolve against the fragment's component rather than the bare host context.
 */
class ProfileFragment : Fragment(), GeneratedComponentOwner {
    private val componentManagerLock = Any()
    private var componentManager: ComponentContextWrapper? = null
    private var injected: Boolean = false
    private var componentReady: Boolean = false
    private val settingsViewModel: PreferenceStore by viewModels()
    private val chatViewModel: SolverViewModel by activityViewModels()
    lateinit var prefs: SharedPreferences

    @Volatile
    private var generatedComponentManager: ComponentManager? = null
    val notificationLauncher by lazy { AppUtils.setAppCompatDelegate(this) }
    /**
     * Builds the wrapper once. Later calls keep the first wrapper even if the host context
     * changes. componentReady records whether the base context passed the Hilt check at that
     * moment.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            val base = super.getContext()
            componentManager = ComponentContextWrapper(base, this)
            componentReady = ContextChecks.isHiltContext(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltSupport.createFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )

    override fun getContext(): Context? {
        // Before attach the base context is null, so this returns null like a plain Fragment
        // unless a component was already marked ready.
        if (super.getContext() == null && !componentReady) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    /**
     * Double-checked creation. The volatile field makes a manager built on another thread visible
     * to the unlocked read, and the lock stops two threads from each building one.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextManager: ComponentContextWrapper? = componentManager
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so this check fails instead of continuing with a stale context.
        HiltSupport.checkState(
            contextManager == null || ComponentManager.unwrap(contextManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        // Both onAttach overloads can run for a single attach, so the flag keeps injection to one
        // pass.
        if (!injected) {
            injected = true;
            // The component must be this fragment's injector
            (generatedComponent() as ProfileFragmentInjector)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true;
            // The component must be this fragment's injector
            (generatedComponent() as ProfileFragmentInjector)
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read here rather than in a property initializer because requireActivity throws before
        // the fragment is attached.
        prefs = requireActivity().getSharedPreferences("homework.ai.helper.assistant", Context.MODE_PRIVATE)
        val composeView = ComposeView(requireContext()).apply {
            isTransitionGroup = true
            // ✅ Lifecycle safe for Fragment
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ProfileRoute(this@ProfileFragment,settingsViewModel,prefs,chatViewModel)
            }
        }
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views receive the component-wrapping context, so lookups from views reach this
        // fragment's component.
        return original.cloneInContext(ComponentContextWrapper(original, this))
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made in system settings while the screen was away are
        // picked up.
        settingsViewModel.checkPermissionIfNeeded(requireContext())
        settingsViewModel.setNotificationStatus(
            settingsViewModel.getLocalNotificationStatus()
        )
        settingsViewModel.setLanguage(settingsViewModel.prefs.getLanguageName()?:"")
        // A missing language becomes an empty tag list, which setApplicationLocales treats as a
        // return to the system locales.
        val localeList: LocaleListCompat =LocaleListCompat.forLanguageTags(settingsViewModel.prefs.getLanguage()?:"")
        AppCompatDelegate.setApplicationLocales(localeList)
    }
}
