// Stand-in name for Compose foundation's Orientation as CallbackLambda uses it.
package gestures

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
