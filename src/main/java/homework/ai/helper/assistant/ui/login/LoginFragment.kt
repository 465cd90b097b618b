/*
 * Hosts the login screen as Compose content inside a fragment. onCreateView copies the
 * questionType navigation argument into the activity-scoped SolverViewModel and then renders
 * LoginScreenContent. startGoogleSignIn builds options that request the email and an ID token for
 * the web client id. It launches the sign-in intent through a launcher registered at construction,
 * and ResultListener receives the result. onResume sends the user home when they are logged in or
 * a skip is stored, and then reapplies the saved locale. onViewCreated hides MainActivity's
 * overlay with an animated transition, and onDestroyView asks MainActivity to show its content
 * again.
 */
package homework.ai.helper.assistant.ui.login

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
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.transition.AutoTransition
import dagger.hilt.android.AndroidEntryPoint
import handlers.ResultListener
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.main.MainActivity
import login.LoginContextInitializer
import app.login.LoginFragmentArgs
import app.login.ToHomeAction
import app.login.FirebaseProviders
import app.login.LoginActions
import app.login.LoginScreenContent
import app.login.LoginViewModel
import results.ResultHandler
import app.solver.SolverViewModel
import navigation.navigateSafely
import androidx.activity.result.contract.ActivityResultContracts

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {

    val authViewModel: LoginViewModel by viewModels()
    /**
     * activityViewModels shares this instance with other fragments of the same activity, so
     * pendingText outlives this fragment.
     */
    val loginViewModel: SolverViewModel by activityViewModels()
    private val args: LoginFragmentArgs by navArgs()

    /**
     * These lazies build nothing until their value is first read.
     */
    val authLazy = lazy(FirebaseProviders.authProvider)
    val signInClientLazy = lazy(LoginActions(this, 3))
    val signInRequestLazy = lazy(LoginContextInitializer(this))
    val firestoreLazy = lazy(FirebaseProviders.firestoreProvider)

    /**
     * Activity result launchers must be registered before the fragment is created, and property
     * initializers meet that rule.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ResultHandler(this, 22))

    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultListener(this, 24))

    fun startGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.web_client_id))
            .build()

        // requireContext throws if the fragment is not attached when sign-in starts.
        GoogleSignIn.getClient(requireContext(), gso)
            .signInIntent.also { signInLauncher.launch(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // A null argument becomes an empty string, so pendingText is never set to null here.
        loginViewModel.pendingText = args.questionType ?: ""
        return ComposeView(requireContext()).apply {
            // The ComposeView is treated as one unit in fragment transitions.
            setTransitionGroup(true)
            // Composition is disposed with the view tree's lifecycle, which follows the fragment's
            // view rather than window detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { LoginScreenContent(this@LoginFragment, 1) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The as? cast yields null under any other host activity, and the call is then skipped.
        val activity = requireActivity() as? MainActivity
        activity?.showContentWithTransition()
    }

    override fun onResume() {
        super.onResume()
        // Either flag alone triggers navigation, and the check repeats on every resume.
        if (authViewModel.preferences.isLoggedIn() ||
            authViewModel.preferences.sharedPreferences.getBoolean("IS_SKIPPED", false)
        ) {
            navigateSafely(ToHomeAction(null))
        }

        // A missing code gives "", and forLanguageTags("") gives an empty list, which makes
        // AppCompat drop any app-specific locale and follow the system. This runs even after
        // navigation was requested.
        val languageCode = authViewModel.preferences.getLanguageCode() ?: ""
        val appLocale = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = requireActivity() as? MainActivity
        // The !! below throws if the binding lacks either view.
        mainActivity?.binding?.overlayView?.takeIf { it.visibility == View.VISIBLE }?.let {
            val itemView = mainActivity.binding?.mainLayout!!
            val transition = AutoTransition()
            transition.addTarget(mainActivity.binding?.navHostContainer!!)
            // The delayed transition has to begin before the visibility change for
            // that change to be animated.
            TransitionManager.beginDelayedTransition(itemView, transition)
            mainActivity.binding?.overlayView?.visibility = View.GONE
        }
    }
}
