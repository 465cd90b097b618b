// Stand-in for Compose ui's Placeable.PlacementScope (not public / not served under this name); only the members StateChangeLambda, CallbackLambda use.
package layout

class LayoutChildren {
    companion object {
        fun place(scope: LayoutChildren, placeable: LayoutModifierBlock, x: Int, y: Int): Unit = throw UnsupportedOperationException("stand-in")
        fun placeRelative(scope: LayoutChildren, placeable: LayoutModifierBlock, x: Int, y: Int): Unit = throw UnsupportedOperationException("stand-in")
        fun placeWithLayer(scope: LayoutChildren, placeable: LayoutModifierBlock, x: Int, y: Int): Unit = throw UnsupportedOperationException("stand-in")
        fun placeWithLayer(scope: LayoutChildren, placeable: LayoutModifierBlock, x: Int, y: Int, layerBlock: Any?, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
    }
}
