// Stand-in for Compose ui's block graphics-layer modifier node (internal); only the member CallbackLambda reads.
package graphics;

public class BlockLayerModifierNode {
    public Object layerBlock;
}
