// Stand-in names for Compose's public PathNode classes as SignInAdapter's path parser uses them.
package vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Renames Compose's PathNode subclasses; each alias is the library class itself, so it behaves
 * exactly like that class.
 */
typealias PathCloseNode = PathNode.Close
typealias MoveNode = PathNode.MoveTo
typealias RelativeMoveNode = PathNode.RelativeMoveTo
typealias LineNode = PathNode.LineTo
typealias RelativeLineNode = PathNode.RelativeLineTo
typealias HorizontalNode = PathNode.HorizontalTo
typealias RelativeHorizontalNode = PathNode.RelativeHorizontalTo
typealias VerticalNode = PathNode.VerticalTo
typealias RelativeVerticalNode = PathNode.RelativeVerticalTo
typealias CurveNode = PathNode.CurveTo
typealias RelativeCurveNode = PathNode.RelativeCurveTo
typealias SmoothCurveNode = PathNode.ReflectiveCurveTo
typealias RelativeSmoothCurveNode = PathNode.RelativeReflectiveCurveTo
typealias QuadNode = PathNode.QuadTo
typealias RelativeQuadNode = PathNode.RelativeQuadTo
typealias SmoothQuadNode = PathNode.ReflectiveQuadTo
typealias RelativeSmoothQuadNode = PathNode.RelativeReflectiveQuadTo
typealias ArcNode = PathNode.ArcTo
typealias RelativeArcNode = PathNode.RelativeArcTo
