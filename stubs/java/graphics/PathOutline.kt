// Stand-in name for Compose ui-graphics' Outline.Generic as CallbackLambda uses it.
package graphics

typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
