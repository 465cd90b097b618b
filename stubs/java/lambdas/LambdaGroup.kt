// Stand-in for an R8-merged lambda group of the image cropper (the outline drawn in the overlay layer) (not public / not served under this name); only the members CanvasDrawLambda uses.
package lambdas

import androidx.compose.ui.graphics.drawscope.DrawScope

class LambdaGroup(val target: Any?, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = throw UnsupportedOperationException("stand-in")
}
