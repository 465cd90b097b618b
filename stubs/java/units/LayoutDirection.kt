// Stand-in for Compose ui-unit's LayoutDirection (not public / not served under this name); only the members AppUtils uses.
package units

class LayoutDirection
