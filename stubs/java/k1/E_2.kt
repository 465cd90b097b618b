// Stand-in for Compose ui-text's TextStyle under an R8 name (not public / not served under this name); only the members OptionListContent uses.
package k1

import p1.y_2

class E_2(color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, defaults: Int)
