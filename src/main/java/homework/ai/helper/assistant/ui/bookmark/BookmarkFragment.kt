/*
 * Shows the bookmark list screen. When its view is created, it starts a background refresh of the
 * bookmark view model, begins loading an interstitial ad, and returns a ComposeView that renders
 * BookmarkScreenContent with this fragment passed in. The composable calls back into openCamera
 * and openBookmark, and both navigate through the NavController. Each resume resets the flags on
 * the activity-scoped solver view model and reapplies the saved app language.
 */
package homework.ai.helper.assistant.ui.bookmark

import app.ui.listeners.BookmarkScreenContent
import app.ui.listeners.BookmarkViewModel
import app.solver.InterstitialLoadCallback
import app.solver.SolverViewModel
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.main.MainActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import homework.ai.helper.assistant.data.models.BookmarkListData
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BookmarkFragment : Hilt_BookmarkFragment() {
    val viewModel: BookmarkViewModel by viewModels()
    private val sharedViewModel: SolverViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The refresh runs on the IO dispatcher in the view model's scope. It keeps running if
        // this view is torn down first, and it stops only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.refresh()
        }
        // The host must be MainActivity, because the cast throws for any other activity or when
        // there is no activity.
        val activity = this.activity as MainActivity
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            activity.getString(R.string.interstitial_bookmark),
            adRequest,
            InterstitialLoadCallback(activity, 0)
        )

        return ComposeView(requireContext()).apply {
            isTransitionGroup = true
            // The composition is disposed when the view detaches, so it follows the view's
            // lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent { BookmarkScreenContent(this@BookmarkFragment) }
        }
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.resetFlags()
        // A missing language becomes an empty tag string. forLanguageTags then gives an empty
        // list, and AppCompat treats that as following the system locales.
        val savedPrefCode = viewModel.prefs.getLanguage() ?: ""
        val appLocale = LocaleListCompat.forLanguageTags(savedPrefCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    fun openCamera() {
        findNavController().navigate(R.id.cameraFragment)
    }

    /**
     * The bundle keys uid, question and markdown are the argument names that BookmarkViewFragment
     * reads through its navArgs.
     */
    fun openBookmark(bookmark: BookmarkListData) {
        findNavController().navigate(
            R.id.bookmarkViewFragment,
            bundleOf("uid" to bookmark.uid, "question" to bookmark.question, "markdown" to bookmark.markdown)
        )
    }
}
