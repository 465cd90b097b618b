// Stand-in for Compose ui-graphics' Outline (not public / not served under this name); only the members AppUtils uses.
package graphics

open class Outline
