// Stand-in for Compose foundation's ScrollingLayoutElement (not public / not served under this name); only the members AppUtils uses.
package scroll

class ScrollElement(val state: ScrollState, val reverse: Boolean, val vertical: Boolean, val flingBehavior: Any?)
