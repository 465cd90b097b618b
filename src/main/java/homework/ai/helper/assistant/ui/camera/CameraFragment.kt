/*
 * Hosts a Compose screen that moves from camera preview to cropping to a result view, choosing
 * what to draw from the activity-shared SolverViewModel's uiState. onViewCreated picks the
 * tempFile directory, and onResume applies the saved language and checks the camera permission,
 * which either turns the camera on or asks for the rationale dialog. Captured photos and gallery
 * picks both feed the view model, and renderContent reads the resulting state to pick the screen.
 * Because the view model belongs to the activity and outlives this fragment, onDestroy resets its
 * solver state so a later camera screen starts fresh.
 */
package homework.ai.helper.assistant.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import android.graphics.BitmapFactory
import app.camera.CameraFragmentAction
import app.camera.CameraImageCallback
import app.camera.ViewModelAction
import app.camera.photoCaptureCoroutine
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import homework.ai.helper.assistant.R
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.solver.SolverViewModel
import logging.AppLog

@AndroidEntryPoint(Fragment::class)
class CameraFragment : Hilt_CameraFragment() {
    /**
     * A single worker thread, shut down in onDestroy.
     */
    val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Scoped to the activity, so every field set here stays visible to other screens of the same
     * activity until it is reset.
     */
    val viewModel: SolverViewModel by activityViewModels()

    private val previewExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * A plain field, not saved in the Bundle, so it limits the automatic request to one per
     * fragment instance.
     */
    private var permissionRequested = false

    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires. A denial with no rationale to show leaves the state unchanged.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
            AppLog.log("Request camera permission granted")
            viewModel.setShouldShowCamera(true)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AppLog.log("Show camera rationale dialog")
            viewModel.setPermissionRationale(true)
        }
    }

    /**
     * Uri is null when the picker is cancelled, and that case is ignored.
     */
    val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri: Uri? ->
        if (uri != null) {
            // The File only names a new entry under tempFile, using the current millis; the bitmap
            // is decoded from the picked content and is null if the stream cannot be opened or
            // decoded. tempFile must already be set by onViewCreated.
            viewModel.setCapturedPhoto(File(viewModel.tempFile, "${System.currentTimeMillis()}.jpg"), requireContext().contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream))
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun renderContent() {
        val uiState = viewModel.uiState
        var text by remember { mutableStateOf("") }
        var isProcessing by remember { mutableStateOf(false) }
        Box(Modifier.systemBarsPadding()) {
            // Nothing is drawn while the state is loading, not even the preview.
            if (!uiState.value.isLoading) {
                // Drawn first inside the outer Box, so the crop or result screens below, which
                // come later, draw on top of the preview.
                if (uiState.value.shouldShowCamera) {
                    CameraPreviewScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                        onExitCamera = { viewModel.onCloseScreen() },
                        onPhotoCaptured = { lifecycleScope.launch { photoCaptureCoroutine(this@CameraFragment, it) } },
                    )
                }
                Box {
                    // Without a cropped image the crop screen is shown, otherwise the result preview
                    if (uiState.value.croppedBitmap == null) {
                        // Cropping needs both the file and the captured bitmap; if either is null this branch
                        // draws nothing.
                        if (uiState.value.photoFile != null && uiState.value.capturedBitmap != null) {
                            CropImageScreen(
                                modifier = Modifier.fillMaxSize(),
                                uiState = uiState,
                                onCrop = CameraImageCallback(this@CameraFragment, uiState, 0),
                            )
                        }
                    } else {
                        if (uiState.value.croppedBitmap != null) {
                            ImageWithOpaqueBottomVerticalButtons(
                                modifier = Modifier.fillMaxSize(),
                                uiState = uiState,
                                onPhotoAccept = { CameraImageCallback(this@CameraFragment, uiState, 1)("") },
                                onPhotoCancel = CameraFragmentAction(this@CameraFragment, 1),
                            )
                        }
                    }
                }

                // Last child of the Box, so the exit alert sits above every other screen.
                if (uiState.value.isExitAlertShow) {
                    CustomAlertDialog(
                        onDismiss = ViewModelAction(viewModel, 1),
                        onConfirm = CameraFragmentAction(this@CameraFragment, 2),
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            isTransitionGroup = true
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                        renderContent()
                        // Kept outside renderContent, so the permission rationale dialog shows
                        // even while isLoading hides everything else.
                        if (viewModel.uiState.value.showPermissionRationale) PermissionDialog(ViewModelAction(viewModel, 2), CameraFragmentAction(this@CameraFragment, 3))
            }
        }

    /**
     * Clears the shared crop, photo, text and alert state so a reopened camera screen does not
     * show the previous image. The camera flag is set false, then true, so it ends up true.
     */
    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
        viewModel.resetTexts()
        viewModel.setCropResult(null)
        viewModel.setCapturedPhoto(null, null)
        viewModel.setShouldShowCamera(false)
        viewModel.setShouldShowCamera(true)
        viewModel.clearAlerts()
    }

    override fun onResume() {
        super.onResume()
        // A null language becomes an empty tag list, which AppCompat treats as following the
        // system locales.
        val locales = LocaleListCompat.forLanguageTags(viewModel.prefs.language ?: "")
        AppCompatDelegate.setApplicationLocales(locales)
        // Checked on every resume, so coming back from the system permission dialog or settings
        // re-reads the grant. The order is granted, then rationale, else a first request.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            AppLog.log("Request camera permission granted")
            viewModel.setShouldShowCamera(true)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            AppLog.log("Show camera rationale dialog")
            viewModel.setPermissionRationale(true)
        } else if (!permissionRequested) {
            // Asked once per screen: a permanent refusal answers at once and resumes again.
            // The launcher callback repeats the granted and rationale handling above.
            permissionRequested = true
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Uses an app-named folder in the first external media directory. If there is no such
        // directory, or the folder still does not exist after mkdirs, it falls back to internal
        // filesDir. The gallery callback builds its file names from this value.
        viewModel.tempFile =
            requireActivity()
                .externalMediaDirs
                .firstOrNull()
                ?.let {
                    File(it, requireActivity().resources.getString(R.string.app_name)).apply { mkdirs() }
                }
                    .takeIf { it?.exists() ?: false } ?: requireActivity().filesDir
    }
}
