// Stand-in for Compose runtime's CompositionLocal (not public / not served under this name); only the members AppUtils uses.
package runtime

class CompositionLocal
