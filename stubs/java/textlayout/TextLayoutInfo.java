// Stand-in for a Compose text layout internal (not public); SwitchingLambda only casts to it.
package textlayout;

public class TextLayoutInfo {
}
