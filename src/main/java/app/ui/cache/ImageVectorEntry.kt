/*
 * Value holder pairing an ImageVector with an integer of configuration flags.
 */
package app.ui.cache

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
