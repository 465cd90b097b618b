// Stand-in for the Compose image cropper's ImageCropper: shows the image; crop = true cuts out the default frame (overlayRatio of each side, centred) and hands it to onCropSuccess.
package com.smarttoolfactory.cropper

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.smarttoolfactory.cropper.settings.CropDefaults
import com.smarttoolfactory.cropper.settings.CropProperties
import com.smarttoolfactory.cropper.settings.CropStyle

@Composable
fun ImageCropper(
    modifier: Modifier = Modifier,
    imageBitmap: ImageBitmap,
    contentDescription: String?,
    cropStyle: CropStyle = CropDefaults.style(),
    cropProperties: CropProperties,
    crop: Boolean = false,
    onCropStart: () -> Unit,
    onCropSuccess: (ImageBitmap) -> Unit,
) {
    LaunchedEffect(crop) {
        if (crop) {
            onCropStart()
            val bitmap = imageBitmap.asAndroidBitmap()
            // Unlike the library, there is no frame the user can move or resize, so the crop is
            // always the centred overlayRatio share of the image. For example, a 1000x800 bitmap
            // at .9 gives a 900x720 crop starting at (50, 40).
            val width = (bitmap.width * cropProperties.overlayRatio).toInt().coerceAtLeast(1)
            val height = (bitmap.height * cropProperties.overlayRatio).toInt().coerceAtLeast(1)
            onCropSuccess(Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height).asImageBitmap())
        }
    }
    Image(imageBitmap, contentDescription, modifier, contentScale = cropProperties.contentScale)
}
