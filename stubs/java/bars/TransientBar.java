// Stand-in for Material's BaseTransientBottomBar internals (not public); only the members SignInAdapter uses.
package bars;

public class TransientBar {
    public int extraBottomInset;
    public int extraLeftInset;
    public int extraRightInset;

    public void updateMargins() {
    }
}
