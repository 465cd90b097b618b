// Stand-in name for Compose ui-graphics' Path as CallbackLambda uses it.
package graphics

typealias GraphicsPath = androidx.compose.ui.graphics.Path
