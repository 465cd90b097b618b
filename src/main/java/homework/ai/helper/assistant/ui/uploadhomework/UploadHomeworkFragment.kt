/*
 * Hosts the upload screen as Compose content inside a fragment, switching between two stages based
 * on UploadViewModel state. While no file path is set, it shows option actions and a scanner
 * launch. Once a path and preview bitmap exist, it shows the image with crop, submit and subject
 * controls. Scanned pages return through scannerLauncher, which clears the preview and passes each
 * page URI through the view model's state and prepareForUpload. Loading, error and exit dialogs
 * are drawn from state flags. onDestroy clears the file, bitmap, crop and temp files so a new
 * instance starts empty.
 */
package homework.ai.helper.assistant.ui.uploadhomework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.solver.SolverViewModel
import app.tagged.TaggedDispatcher
import homework.ai.helper.assistant.ui.camera.CustomAlertDialog
import homework.upload.ui.UploadActionHandler
import homework.upload.ui.UploadFragmentActions
import viewmodel.UploadViewModel
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UploadHomeworkFragment : Hilt_UploadHomeworkFragment() {
    /**
     * Created on first access and shut down in onDestroy.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }
    val viewModel: UploadViewModel by viewModels()
    /**
     * Activity-scoped, so the subject text is shared with other fragments of the same activity.
     */
    val sharedViewModel: SolverViewModel by activityViewModels()
    /**
     * Launchers are registered at construction because they must be registered before the fragment
     * is started.
     */
    val pickImageLauncher = registerForActivityResult(PickVisualMedia(), TaggedDispatcher(this, 6)::onActivityResult)
    private val scannerLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultCallback { activityResult: ActivityResult ->
                val result =
                    GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)
                // If the result or its page list is null, nothing changes and the current preview
                // stays.
                result?.pages?.let { pages ->
                    viewModel.clearPreview()
                    // Pages are handled in order, each overwriting originalFilePath. With 3 pages,
                    // prepareForUpload runs 3 times and the state ends holding page 3's URI.
                    pages.forEach { page ->
                        viewModel.updateState { copy(originalFilePath = page.imageUri) }
                        viewModel.prepareForUpload()
                    }
                }
            })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        // Makes fragment transitions treat the whole ComposeView as a single unit.
        view.isTransitionGroup = true
        // Ties disposal to the fragment's view lifecycle, so the composition is rebuilt whenever
        // the view is recreated.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent { UploadContent() }

        return view
    }

    @Composable
    private fun UploadContent() {
        val state = viewModel.state

        Box(Modifier) {
            // A null path means the picking stage; otherwise the preview stage.
            if (state.value.originalFilePath == null) {
                // Options appear only when both option values are non-null, and otherwise the box
                // stays empty.
                if (state.value.galleryOption != null && state.value.cameraOption != null) {
                    UploadOptions(Modifier.fillMaxSize(), state, UploadFragmentActions(this@UploadHomeworkFragment, 0), UploadFragmentActions(this@UploadHomeworkFragment, 1)) {
                        // Launched in the fragment's lifecycleScope, so the work is cancelled if
                        // the fragment is destroyed.
                        lifecycleScope.launch {
                            viewModel.prepareScanner(requireActivity(), scannerLauncher, 1)
                        }
                    }
                }
            } else {
                // With a path set but no bitmap yet, nothing is drawn in the box.
                if (state.value.safePreviewBitmap != null) {
                    ImageContainer(
                        Modifier.fillMaxSize(),
                        state,
                        onCropped = UploadActionHandler(this@UploadHomeworkFragment, state, 0),
                        onSubmit = UploadActionHandler(this@UploadHomeworkFragment, state, 1),
                        subject = sharedViewModel.uiState.value.subjectText,
                        onSubject = sharedViewModel::setSubjectText,
                        { viewModel.updateCropSelection(state.value.cropSelection) },
                        { viewModel.toggleFullscreen() },
                        { viewModel.clearPreview() }
                    )
                }
            }
        }

        // Dialogs sit outside the Box and depend only on their own flags, so they can appear over
        // either stage.
        if (state.value.showLoading) {
            LoadingDialog { viewModel.clearPreview() }
        }

        if (state.value.showErrorDialog) {
            ErrorDialog { viewModel.resetState() }
        }

        if (state.value.showExitDialog) {
            CustomAlertDialog({ viewModel.setShowExitDialog(false) }, UploadFragmentActions(this, 2))
        }
    }

    override fun onResume() {
        super.onResume()
        // The app locale is reapplied on every resume, so a language change stored elsewhere takes
        // effect when returning here.
        val language = viewModel.prefHelper.getLanguageCode()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language ?: ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setFolderPath(requireActivity().getAppFolderPath())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is destroyed, which can happen while the fragment itself survives
        // on the back stack.
        viewModel.setBanner(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
        // Drop everything kept for the current upload
        viewModel.setOriginalFile(null)
        viewModel.setPreviewBitmap(null)
        viewModel.setCropResult(null, null)
        // Both variants of the temp file are cleared, one for each boolean value.
        viewModel.clearTempFile(false)
        viewModel.clearTempFile(true)
        // Reset last, after the individual fields above have been cleared.
        viewModel.resetState()
    }
}
