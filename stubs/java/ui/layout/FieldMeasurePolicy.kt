// Stand-in for Compose material3's TextField measure policy (not public / not served under this name); only the members MeasureLayoutLambda uses.
package ui.layout

import insets.ContentPadding

class FieldMeasurePolicy {
    val centered: Boolean = false
    val progress: Float = 0f
    val contentPadding: ContentPadding get() = throw UnsupportedOperationException("stand-in")
}
