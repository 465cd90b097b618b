// Stand-in for Compose foundation-layout's Arrangement.spacedBy (not public / not served under this name); only the members AppUtils uses.
package layout

class Spacing(val space: Float)
