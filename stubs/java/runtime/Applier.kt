// Stand-in for Compose runtime's Applier (not public / not served under this name); only the members AppUtils uses.
package runtime

interface Applier<N>
