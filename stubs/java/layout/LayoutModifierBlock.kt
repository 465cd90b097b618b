// Stand-in for Compose ui's Placeable (not public / not served under this name); only the members StateChangeLambda uses.
package layout

class LayoutModifierBlock
