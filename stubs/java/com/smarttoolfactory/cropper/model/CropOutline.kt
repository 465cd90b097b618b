// Stand-in for the Compose image cropper's outline model (rectangle only).
package com.smarttoolfactory.cropper.model

enum class OutlineType { Rect }

interface CropOutline {
    val id: Int
    val title: String
}

data class RectCropShape(override val id: Int, override val title: String) : CropOutline
