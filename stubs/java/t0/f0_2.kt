// Stand-in for Compose runtime's PersistentCompositionLocalMap under its R8 name (not public / not served under this name); only the members SubjectChangeContent uses.
package t0

class f0_2
