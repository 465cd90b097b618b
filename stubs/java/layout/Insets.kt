// Stand-in for Compose foundation-layout's PaddingValues (not public / not served under this name); only the members AppUtils uses.
package layout

class Insets(val start: Float, val top: Float, val end: Float, val bottom: Float)
