/*
 * Describes everything the solver screen draws as one snapshot, which SolverViewModel replaces
 * with a copy whenever a field changes.
 */
package app.solver

import androidx.compose.ui.graphics.ImageBitmap

import android.graphics.Bitmap

import java.io.File

/**
 * isFlashOn is the only var. State readers are notified only when uiState is reassigned, so an
 * in-place change to it reaches them only with the next copy.
 */
data class UiState (
    val shouldShowCamera: Boolean,
    val showPermissionRationale: Boolean,
    val photoBitmap: File?,
    val problemText: String?,
    val solutionText: String?,
    val altformText: String?,
    val titleText: String?,
    val descriptionText: String?,
    var isFlashOn: Boolean?,
    val isLoading: Boolean,
    val isExitAlertShow:Boolean,
    val isErrorAlertShow:Boolean,
    val isPremiumAlertShow:Boolean,
    val isPermissionAlertShow:Boolean,
    val isSolved: Boolean,
    val photoFile:File?,
    val capturedBitmap: Bitmap?,
    val croppedBitmap: ImageBitmap?,
    val cropHeight : Float,
    val cropWidth : Float,
    val showSolutionButtonRow : Boolean,
    val showSplashDialog: Boolean,
    val showSubjectScreen: Boolean,
    val subjectText: String
)
