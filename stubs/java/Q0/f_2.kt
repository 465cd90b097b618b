// Stand-in name for androidx.compose.ui.graphics.vector.ImageVector, used under this name by ImageVectorEntry.
package Q0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
