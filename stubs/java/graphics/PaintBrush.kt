// Stand-in name for Compose ui-graphics' Brush as CallbackLambda uses it.
package graphics

typealias PaintBrush = androidx.compose.ui.graphics.Brush
