// Stand-in for the Compose image cropper's settings: the properties and style the stand-in ImageCropper reads.
package com.smarttoolfactory.cropper.settings

import androidx.compose.ui.layout.ContentScale
import com.smarttoolfactory.cropper.model.CropOutline
import com.smarttoolfactory.cropper.model.OutlineType

object CropDefaults {
    fun properties(
        handleSize: Float,
        contentScale: ContentScale = ContentScale.Fit,
        cropOutlineProperty: CropOutlineProperty,
        overlayRatio: Float = .9f,
    ) = CropProperties(handleSize, contentScale, cropOutlineProperty, overlayRatio)

    fun style() = CropStyle()
}

data class CropProperties(
    val handleSize: Float,
    val contentScale: ContentScale,
    val cropOutlineProperty: CropOutlineProperty,
    val overlayRatio: Float,
)

/**
 * This class is empty here, so no style setting reaches the cropper, unlike the library's
 * CropStyle.
 */
class CropStyle

data class CropOutlineProperty(val outlineType: OutlineType, val cropOutline: CropOutline)
