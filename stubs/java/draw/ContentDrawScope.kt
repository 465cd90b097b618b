// Stand-in name for Compose ui's ContentDrawScope as CallbackLambda uses it.
package draw

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
