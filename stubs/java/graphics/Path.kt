// Stand-in for Compose ui-graphics' Path (not public / not served under this name); only the members AppUtils uses.
package graphics

class Path
