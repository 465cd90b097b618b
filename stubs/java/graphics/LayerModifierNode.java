// Stand-in for Compose ui's graphics-layer modifier node (internal); only the member CallbackLambda reads.
package graphics;

public class LayerModifierNode {
    public Object layerBlock;
}
