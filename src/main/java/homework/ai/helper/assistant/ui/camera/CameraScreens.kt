/*
 * Compose screens for a photo flow: a live camera preview with pinch zoom and a subject picker, a
 * cropper for the captured bitmap, a review screen for the cropped image, and two confirmation
 * dialogs. State moves through SolverViewModel and a shared MutableState<UiState>: CropImageScreen
 * needs capturedBitmap set before it is composed, and the review screen shows croppedBitmap when
 * present. The actual capture belongs to the caller, which receives the bound ImageCapture through
 * onPhotoCaptured.
 */
package homework.ai.helper.assistant.ui.camera

import android.annotation.SuppressLint
import android.view.ScaleGestureDetector
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.SelectItemAction
import app.camera.ZoomScaleListener
import app.camera.bindCameraCoroutine
import app.solver.SolverViewModel
import app.solver.UiState
import com.smarttoolfactory.cropper.ImageCropper
import com.smarttoolfactory.cropper.model.OutlineType
import com.smarttoolfactory.cropper.model.RectCropShape
import com.smarttoolfactory.cropper.settings.CropDefaults
import com.smarttoolfactory.cropper.settings.CropOutlineProperty
import kotlin.jvm.internal.Ref

/**
 * Chip labels in display order; the selection state stores an index into this list, so reordering
 * it changes which subject starts selected.
 */
private val subjects = listOf(
    "History", "Math", "General", "Translate", "Physics", "Chemistry",
    "Literature", "Geometry", "Language", "Economics"
)

@SuppressLint("ClickableViewAccessibility")
@Composable
fun CameraPreviewScreen(
    modifier: Modifier,
    viewModel: SolverViewModel,
    onExitCamera: () -> Unit,
    onPhotoCaptured: (ImageCapture) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the Camera once bindCameraCoroutine has bound it, and stays null until then; the zoom
    // listener reads the same holder.
    val camera = remember { Ref.ObjectRef<Camera?>() }
    // PreviewView, Preview and ImageCapture are remembered, so recomposition keeps the instances
    // that were bound to the camera.
    val previewView = remember { PreviewView(context) }
    // Preview and capture share the 16:9 target ratio, so the framed preview matches the shape of
    // the captured image.
    val preview = remember { Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build() }
    val imageCapture = remember { ImageCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build() }
    // The constant key runs the binding once when this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(1) {
        bindCameraCoroutine(context, preview, previewView, camera, lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, imageCapture, viewModel)
    }
    // Remembered so the detector keeps its gesture state across recompositions; it shares the
    // camera holder with the binding step.
    val detector = remember { ScaleGestureDetector(context, ZoomScaleListener(camera, lifecycleOwner)) }
    // Set on every recomposition, which replaces the listener with an equivalent one. Returning
    // true consumes each touch, so the detector receives whole gesture sequences.
    previewView.setOnTouchListener { _, event -> detector.onTouchEvent(event); true }
    // Starts at index 2, which is General in subjects.
    val selected = remember { mutableStateOf<Int?>(2) }
    Box(Modifier.fillMaxSize()) {
        // The factory returns the remembered PreviewView, so the same view is placed on every
        // composition.
        AndroidView({ previewView }, modifier)
        IconButton(onExitCamera, Modifier.align(Alignment.TopEnd).padding(24.dp)) {
            Icon(Icons.Filled.Close, "Close", tint = Color.White)
        }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is yellow only while selected.value equals its index. SelectItemAction
                // receives the index, the subject, the view model and that state.
                items(subjects.size) { index ->
                    Text(
                        subjects[index],
                        Modifier.background(Color.DarkGray, RoundedCornerShape(50)).padding(8.dp)
                            .clickable(onClick = SelectItemAction(index, viewModel, subjects[index], selected)),
                        color = if (selected.value == index) Color(0xFFFFCC00) else Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            // Passes the remembered ImageCapture to the caller, which takes the photo.
            Button({ onPhotoCaptured(imageCapture) }) { Text("Take photo") }
        }
    }
}

@Composable
fun CropImageScreen(modifier: Modifier, uiState: MutableState<UiState>, onCrop: (ImageBitmap) -> Unit) {
    // Converts 20 dp to pixels for the current density, which is the unit the cropper's handle
    // size uses; at density 3 this gives 60 px.
    val handleSize = with(LocalDensity.current) { 20.dp.toPx() }
    val cropProperties = remember {
        CropDefaults.properties(
            cropOutlineProperty = CropOutlineProperty(OutlineType.Rect, RectCropShape(0, "Rect")),
            handleSize = handleSize,
        )
    }
    val cropStyle = remember { CropDefaults.style() }
    // capturedBitmap must be non-null on first composition, or !! throws. remember keeps the first
    // conversion, so a later change to capturedBitmap does not reach this screen.
    val image = remember { uiState.value.capturedBitmap!!.asImageBitmap() }
    // Drives the cropper's crop flag. The button sets it true to request a crop, and onCropSuccess
    // resets it before passing the result to onCrop, so the next press starts a new crop.
    var cropping by remember { mutableStateOf(false) }
    Box(modifier.background(Color.Black)) {
        ImageCropper(
            modifier = Modifier.fillMaxSize(),
            imageBitmap = image,
            contentDescription = null,
            cropStyle = cropStyle,
            cropProperties = cropProperties,
            crop = cropping,
            onCropStart = {},
            onCropSuccess = { cropping = false; onCrop(it) },
        )
        // The negative y offset lifts the button row 32 dp above the bottom edge.
        Row(Modifier.align(Alignment.BottomCenter).padding(horizontal = 24.dp).offset(y = (-32).dp)) {
            Button({ cropping = true }) { Text("Crop Image") }
        }
    }
}

@Composable
fun ImageWithOpaqueBottomVerticalButtons(
    modifier: Modifier,
    uiState: MutableState<UiState>,
    onPhotoAccept: () -> Unit,
    onPhotoCancel: () -> Unit,
) {
    Box(modifier.background(Color.Black)) {
        // When croppedBitmap is null, only the black background shows behind the buttons.
        uiState.value.croppedBitmap?.let { Image(it, null, Modifier.fillMaxSize()) }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.Black).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Both buttons only call back to the caller, which decides what accepting or retaking
            // does to the state.
            Button(onPhotoAccept, Modifier.fillMaxWidth()) { Text("Accept") }
            OutlinedButton(onPhotoCancel, Modifier.fillMaxWidth()) { Text("Retake") }
        }
    }
}

@Composable
fun CustomAlertDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // No and an outside dismissal both call onDismiss; only Yes calls onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text("Yes") } },
        dismissButton = { TextButton(onDismiss) { Text("No") } },
        title = { Text("App Exit") },
        text = { Text("Are you sure you want to exit the app?") },
    )
}

@Composable
fun PermissionDialog(onDismiss: () -> Unit, onOpenSettings: () -> Unit) {
    // OK calls onOpenSettings, while Cancel and an outside dismissal both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onOpenSettings) { Text("OK") } },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        title = { Text("Camera Permission Required") },
        text = { Text("This app needs access to your camera to take photos.") },
    )
}
