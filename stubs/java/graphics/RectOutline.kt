// Stand-in for Compose ui-graphics' Outline.Rectangle (not public / not served under this name); only the members AppUtils uses.
package graphics

class RectOutline(val rect: Any) : Outline()
