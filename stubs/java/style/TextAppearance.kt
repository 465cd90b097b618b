// Stand-in for Compose ui-text's TextStyle (not public / not served under this name); only the members AppUtils uses.
package style

class TextAppearance(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, defaults: Int)
