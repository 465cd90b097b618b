// Stand-in for an R8-merged Compose placement lambda class (not public / not served under this name); only the members PremiumItemLambda uses.
package placement

import androidx.compose.ui.layout.Placeable

class PlacementBlock(val kind: Int, val placeable: Placeable)
