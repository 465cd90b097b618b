// Stand-in for Compose foundation's lazy-layout placeables holder (internal); only the member CallbackLambda calls.
package lazylayout;

import layout.LayoutModifierBlock;

public class PlaceableArray {
    public void setAt(int index, LayoutModifierBlock placeable) {
    }
}
